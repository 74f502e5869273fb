package app.spay;

/**
 * Holds the state of ResultProcessor.process between suspensions. result receives the value
 * delivered on resume.
 */
public final class ResultProcessorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int stateFlags;
   public final ResultProcessor handler;

   public ResultProcessorContinuation(ResultProcessor handler, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspending method that it is being resumed.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.handler.process(null, this);
   }
}
