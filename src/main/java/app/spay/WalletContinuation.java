/*
 * Keeps the state of a suspended wallet call: invokeSuspend stores the result and re-enters the
 * static WalletHandler.resumeWallet with the handler and this object, while L$0 is a String slot
 * kept across the suspension.
 */
package app.spay;

public final class WalletContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String L$0;
   public Object result;
   public int stateFlags;
   public final WalletHandler handler;

   public WalletContinuation(WalletHandler handler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspending method that it is being resumed.
      this.stateFlags |= Integer.MIN_VALUE;
      return WalletHandler.resumeWallet(this.handler, this);
   }
}
