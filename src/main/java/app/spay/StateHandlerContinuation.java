package app.spay;

/**
 * Holds the state of StateHandler.handle between suspensions. L$0 keeps an sf.c_2 across the
 * suspension point.
 */
public final class StateHandlerContinuation extends fc.c_2 {
   public sf.c_2 L$0;
   public Object result;
   public int stateFlags;
   public final StateHandler handler;

   public StateHandlerContinuation(StateHandler handler, fc.c_2 completion) {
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
