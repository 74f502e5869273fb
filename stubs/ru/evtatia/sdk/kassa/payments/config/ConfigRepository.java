// Stand-in for the YooKassa SDK's payments-configuration repository, which is not served.
package ru.evtatia.sdk.kassa.payments.config;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Loads the payments configuration from the YooKassa server; that server is not rebuilt, so every load fails. */
public class ConfigRepository {
    /** The suspend fetchConfig in its compiled form: the raw Result of the load, here its failure. */
    public Object fetchConfig(Continuation<?> continuation) {
        return ResultKt.createFailure(new IllegalStateException("the payments configuration server is not available"));
    }
}
