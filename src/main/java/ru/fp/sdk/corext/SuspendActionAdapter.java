/*
 * FlowCollector that reacts to each emitted value by calling CachedOptionsLoader.reload for its
 * owner. Kinds 0 and 1 reload on every emission and ignore the value. Any other kind reads the
 * value as a Boolean and reloads only when it is true. A suspension from reload is passed back to
 * the flow; otherwise emit returns Unit.
 */
package ru.fp.sdk.corext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendActionAdapter implements FlowCollector {
   public final int kind;
   public final CachedOptionsLoader owner;

   public SuspendActionAdapter(final CachedOptionsLoader owner, final int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object emit(Object value, final Continuation continuation) {
      switch (this.kind) {
         case 0 -> {
            Object handlerResult = CachedOptionsLoader.reload(this.owner, continuation);
            if (handlerResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return handlerResult;
            }
            break;
         }
         case 1 -> {
            Object handlerResult = CachedOptionsLoader.reload(this.owner, continuation);
            if (handlerResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return handlerResult;
            }
            break;
         }
         default -> {
            // Unboxing throws ClassCastException for a non-Boolean value and NullPointerException
            // for null, so a flow feeding this kind must emit non-null Booleans.
            boolean enabled = (Boolean) value;
            if (enabled) {
               Object handlerResult = CachedOptionsLoader.reload(this.owner, continuation);
               if (handlerResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return handlerResult;
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
