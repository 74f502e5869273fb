package app.spay;

/**
 * Holds the state of StateHandler.handle between suspensions. L$0 keeps an kotlinx.coroutines.sync.Mutex across the
 * suspension point.
 */
public final class StateHandlerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public kotlinx.coroutines.sync.Mutex L$0;
   public Object result;
   public int stateFlags;
   public final StateHandler handler;

   public StateHandlerContinuation(StateHandler handler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspending method that it is being resumed.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.handler.handle(this);
   }
}
