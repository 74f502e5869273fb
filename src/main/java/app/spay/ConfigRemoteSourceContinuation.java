/*
 * Keeps the state of a suspended ConfigRemoteSource.fetch call. When the coroutine resumes,
 * invokeSuspend stores the incoming result and calls fetch again with this same object, so fetch
 * can continue from its saved state.
 */
package app.spay;

public final class ConfigRemoteSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ConfigRemoteSource L$0;
   public Object result;
   public int stateFlags;
   public final ConfigRemoteSource source;

   public ConfigRemoteSourceContinuation(ConfigRemoteSource source, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspending method that it is being resumed.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.source.fetch(this);
   }
}
