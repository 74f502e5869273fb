/*
 * Holds one process-wide MutableStateFlow, starting at null, that any code can read, collect or
 * overwrite.
 */
package ru.fp.sdk.corext.pricing;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class PaymentDefaults {

    public static final MutableStateFlow defaultValue;

    static {
        defaultValue = StateFlowKt.MutableStateFlow(null);
    }
}
