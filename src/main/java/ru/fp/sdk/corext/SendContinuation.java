/*
 * Carries the suspended state of SecondaryDisplayManager.process, including the target, mutex and
 * count held across suspensions. invokeSuspend saves the resumed result, sets the label's sign bit
 * and calls the static process with 0 and this continuation.
 */
package ru.fp.sdk.corext;

import continuation.ContinuationBase;
import sync.Mutex;

public final class SendContinuation extends ContinuationBase {
   public Object result;
   public SecondaryDisplayManager target;
   public Mutex mutex;
   public int count;
   public int label;
   public final SecondaryDisplayManager manager;

   public SendContinuation(SecondaryDisplayManager manager, ContinuationBase completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SecondaryDisplayManager.process(this.manager, 0, this);
   }
}
