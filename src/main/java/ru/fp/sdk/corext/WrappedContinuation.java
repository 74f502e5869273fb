/*
 * Continuation frame for CacheStore.fetch. Resuming stores the value, sets the sign bit of
 * stateFlags, and calls fetch again with three nulls and this frame.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedContinuation extends ContinuationImpl 
{
   public final CacheStore source;
   public int stateFlags;
   public Object result;

   public WrappedContinuation(final CacheStore owner, final ContinuationImpl cont) {
      super(cont);
      this.source = owner;
   }

   @Override 
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      Object fetched = this.source.fetch(null, null, null, this);
      if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return fetched;
      }
      // A finished fetch is wrapped in yb.o_2, while the suspension marker is returned unwrapped
      // so the caller still sees it.
      return new yb.o_2<>(fetched);
   }
}
