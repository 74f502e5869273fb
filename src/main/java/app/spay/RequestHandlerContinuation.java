/*
 * Keeps the state of a suspended RequestHandler.resume call; on resume, invokeSuspend stores the
 * result and re-enters resume with null as its first argument and this object.
 */
package app.spay;

public final class RequestHandlerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public RequestHandler L$0;
   public Object result;
   public int stateFlags;
   public final RequestHandler handler;

   public RequestHandlerContinuation(RequestHandler handler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspending method that it is being resumed.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.handler.resume(null, this);
   }
}
