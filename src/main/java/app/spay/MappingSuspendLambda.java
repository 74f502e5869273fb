/*
 * Turns an amount and a label into a BnplSum, or into null when the amount is null. invoke copies
 * its arguments into a new instance of the same mode and runs invokeSuspend at once, so the result
 * comes back directly without suspending. Both modes behave the same.
 */
package app.spay;

/**
 * This is a three-argument suspend lambda. Each call to invoke builds a fresh instance, so the amount
 * and label fields belong to that call alone.
 */
public final class MappingSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   /**
    * A null amount makes invokeSuspend return null rather than a BnplSum.
    */
   public Long amount;
   public String label;
   public final int mode;

   public MappingSuspendLambda(int arity, kotlin.coroutines.Continuation completion, int mode) {
      super(arity, completion);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int mode = this.mode;
      Object result;
      MappingSuspendLambda lambda;
      switch(mode) {
         case 0:
            lambda = new MappingSuspendLambda(3, (kotlin.coroutines.Continuation)third, 0);
            // A first argument that is not a Long, or a second that is not a String, fails here
            // with a ClassCastException.
            lambda.amount = (Long)first;
            lambda.label = (String)second;
            result = lambda.invokeSuspend(kotlin.Unit.INSTANCE);
            break;
         default:
            lambda = new MappingSuspendLambda(3, (kotlin.coroutines.Continuation)third, 1);
            lambda.amount = (Long)first;
            lambda.label = (String)second;
            result = lambda.invokeSuspend(kotlin.Unit.INSTANCE);
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      BnplSum empty = null;
      BnplSum sum;
      Long amount;
      String label;
      switch(mode) {
         case 0:
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the incoming result holds a failure, before any sum is built.
            kotlin.ResultKt.throwOnFailure(result);
            amount = this.amount;
            label = this.label;
            sum = empty;
            // Example: amount 1500 with label "card" gives BnplSum(1500, "card"); the label is
            // passed on even when it is null.
            if (amount != null) {
               long value = amount.longValue();
               sum = new BnplSum(value, label);
            }

            return sum;
         default:
            suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            amount = this.amount;
            label = this.label;
            sum = empty;
            if (amount != null) {
               long value = amount.longValue();
               sum = new BnplSum(value, label);
            }

            return sum;
      }
   }
}
