package ru.fp.sdk.corext.pricing;

import state.MutableState;
import state.MutableStates;

public abstract class PaymentDefaults {

    public static final MutableState defaultValue;

    static {
        // Built once when the class loads, seeded with null.
        defaultValue = MutableStates.create(null);
    }
}
