/*
 * Holds the suspended state of AppInfoCollector.collect: result, pending, iterator, results and
 * label keep its progress between suspensions, and invokeSuspend re-enters collect with a null
 * first argument and this object when the coroutine resumes.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public Collection pending;
   public Iterator iterator;
   public Collection results;
   public int label;
   public final AppInfoCollector collector;

   public CollectContinuation(AppInfoCollector collector, ContinuationImpl completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so the re-entered collect can tell
      // this continuation apart from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
