/*
 * Forwards collection to a delegate after wrapping the collector in a b5.t_2 whose number depends
 * on mode. In every mode, a COROUTINE_SUSPENDED return is passed up unchanged so the caller
 * suspends too. Any other return is replaced by yb.d0_2.a, dropping the delegate's own value.
 */
package app.spay;

public final class ModeSuspendDelegate implements mf.j {
   /**
    * Maps to the number given to b5.t_2: 0 to 12, 1 to 16, 2 to 17, 3 to 3, 4 to 5, and any other
    * value to 7.
    */
   public final int mode;
   public final mf.f1_2 delegate;

   public ModeSuspendDelegate(mf.f1_2 delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   // Each mode wraps the collector with a different mapping id before delegating.
   @Override
   public final Object b(mf.k_2 collector, dc.c_2 continuation) {
      switch(this.mode) {
         case 0:
            Object result = this.delegate.b(new b5.t_2(collector, 12), continuation);
            // The reference comparison with the COROUTINE_SUSPENDED marker is what tells a
            // suspension from a finished call.
            if (result != ec.a_2.COROUTINE_SUSPENDED) {
               result = yb.d0_2.a;
            }
            return result;
         case 1:
            result = this.delegate.b(new b5.t_2(collector, 16), continuation);
            if (result != ec.a_2.COROUTINE_SUSPENDED) {
               result = yb.d0_2.a;
            }
            return result;
         case 2:
            result = this.delegate.b(new b5.t_2(collector, 17), continuation);
            if (result != ec.a_2.COROUTINE_SUSPENDED) {
               result = yb.d0_2.a;
            }
            return result;
         case 3:
            result = this.delegate.b(new b5.t_2(collector, 3), continuation);
            if (result != ec.a_2.COROUTINE_SUSPENDED) {
               result = yb.d0_2.a;
            }
            return result;
         case 4:
            result = this.delegate.b(new b5.t_2(collector, 5), continuation);
            if (result != ec.a_2.COROUTINE_SUSPENDED) {
               result = yb.d0_2.a;
            }
            return result;
         default:
            result = this.delegate.b(new b5.t_2(collector, 7), continuation);
            if (result != ec.a_2.COROUTINE_SUSPENDED) {
               result = yb.d0_2.a;
            }
            return result;
      }
   }
}
