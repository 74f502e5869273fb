/*
 * Keeps the suspended state of BatchSender.send (items, record and label) between suspensions; on
 * resume, invokeSuspend stores the result, sets the label's sign bit and re-enters send with 0 and
 * this object.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ListContinuation extends ContinuationImpl {
   public Object result;
   public ArrayList items;
   public Record record;
   public int label;
   public final BatchSender sender;

   public ListContinuation(BatchSender sender, ContinuationImpl completion) {
      super(completion);
      this.sender = sender;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.sender.send(0, this);
   }
}
