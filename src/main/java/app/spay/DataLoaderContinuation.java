/*
 * Keeps the state of a suspended DataLoader.load call, with L$0 to L$2 as slots for values that
 * must outlive the suspension; invokeSuspend stores the result and re-enters load with this
 * object.
 */
package app.spay;

public final class DataLoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public DataLoader L$0;
   public DataSnapshot L$1;
   public DataLoader L$2;
   public Object result;
   public int stateFlags;
   public final DataLoader loader;

   public DataLoaderContinuation(DataLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspending method that it is being resumed.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.loader.load(this);
   }
}
