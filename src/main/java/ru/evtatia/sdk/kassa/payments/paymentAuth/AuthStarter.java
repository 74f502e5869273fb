/*
 * Contract for starting auth with a flag and an amount as a suspending call.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;

public interface AuthStarter {

    public abstract Object startAuth(boolean z, Amount amount, kotlin.coroutines.Continuation continuation);
}
