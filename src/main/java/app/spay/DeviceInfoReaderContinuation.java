/*
 * Keeps the state of a suspended DeviceInfoReader.readInfo call. On resume, invokeSuspend stores
 * the result and re-enters readInfo with null as its first two arguments, so the resumed call must
 * work from saved state, not from those arguments.
 */
package app.spay;

public final class DeviceInfoReaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public DeviceInfoReader L$0;
   public Object result;
   public int stateFlags;
   public final DeviceInfoReader reader;

   public DeviceInfoReaderContinuation(DeviceInfoReader reader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.reader = reader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspending method that it is being resumed.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.reader.readInfo(null, null, this);
   }
}
