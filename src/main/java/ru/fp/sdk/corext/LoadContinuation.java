/*
 * Continuation frame for PaymentOptionListState.load. On resume it records the value in result and
 * sets the sign bit of stateFlags. It then calls load again with false and this frame, and returns
 * load's return value unchanged.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl 
{
   public Object result;
   public int stateFlags;
   public kotlinx.coroutines.sync.MutexImpl sessionState;
   public LocationTracker pending;
   public final PaymentOptionListState owner;
   public boolean completed;

   public LoadContinuation(final PaymentOptionListState owner, final Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.load(false, this);
   }
}
