package app.spay;

/**
 * This is a three-argument suspend lambda. Each call to f builds a fresh instance, so the amount
 * and label fields belong to that call alone.
 */
public final class MappingSuspendLambda extends fc.i_2 implements nc.n_2 {
   public Long amount;
   public String label;
   public final int mode;

   public MappingSuspendLambda(int arity, dc.c_2 completion, int mode) {
      super(arity, completion);
      this.mode = mode;
   }

   /**
    * The third argument must be the continuation. In both modes, first becomes the amount and
    * second the label, and the casts throw ClassCastException on other types.
    */
   @Override
   public final Object f(Object first, Object second, Object third) {
      int mode = this.mode;
      Object result;
      MappingSuspendLambda lambda;
      switch(mode) {
         case 0:
            lambda = new MappingSuspendLambda(3, (dc.c_2)third, 0);
            lambda.amount = (Long)first;
            lambda.label = (String)second;
            result = lambda.invokeSuspend(yb.d0_2.a);
            break;
         default:
            lambda = new MappingSuspendLambda(3, (dc.c_2)third, 1);
            lambda.amount = (Long)first;
            lambda.label = (String)second;
            result = lambda.invokeSuspend(yb.d0_2.a);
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
            ec.a_2 suspended = ec.a_2.COROUTINE_SUSPENDED;
            ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result);
            amount = this.amount;
            label = this.label;
            sum = empty;
            // A null amount yields null instead of a BnplSum. The label is passed through even
            // when it is null.
            if (amount != null) {
               long value = amount.longValue();
               sum = new BnplSum(value, label);
            }

            return sum;
         default:
            suspended = ec.a_2.COROUTINE_SUSPENDED;
            ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result);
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
