/*
 * Keeps the state of a suspended PaymentHandler.handle call, with L$0 to L$7 as slots for values
 * held across suspensions. invokeSuspend stores the result and re-enters handle with null as its
 * first argument and this object as the continuation.
 */
package app.spay;

public final class PaymentHandlerContinuation extends fc.c_2 {
   public Object L$0;
   public Object L$1;
   public SessionRepository L$2;
   public PaymentHandler L$3;
   public PaymentHandler L$4;
   public PaymentHandler L$5;
   public PaymentHandler L$6;
   public PaymentHandler L$7;
   public Object result;
   public int stateFlags;
   public final PaymentHandler handler;

   public PaymentHandlerContinuation(PaymentHandler handler, fc.c_2 completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspending method that it is being resumed.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.handler.handle(null, this);
   }
}
