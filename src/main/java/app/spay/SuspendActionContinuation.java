package app.spay;

/**
 * Holds the state of a1.u5_2.a between suspensions. On resume the action is re-entered with null
 * as its first argument.
 */
public final class SuspendActionContinuation extends fc.c_2 {
   public Object result;
   public int stateFlags;
   public final a1.u5_2 action;

   public SuspendActionContinuation(a1.u5_2 action, dc.c_2 completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspending method that it is being resumed.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.action.a(null, this);
   }
}
