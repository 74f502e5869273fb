/*
 * Keeps the state of a suspended FraudReviewViewModel.load call; it saves no locals, only the
 * result and flags, and invokeSuspend re-enters load with this object.
 */
package app.spay;

public final class FraudReviewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int stateFlags;
   public final FraudReviewViewModel viewModel;

   public FraudReviewContinuation(FraudReviewViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspending method that it is being resumed.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.viewModel.load(this);
   }
}
