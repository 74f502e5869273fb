/*
 * Lookup table for switch statements over PayWithBinding.FeatureVersion, mapping each constant's
 * ordinal to a case number.
 */
package app.spay;

import spay.sdk.domain.model.PayStrategy;

public abstract class PayStrategyFeatureMap {
    public static final int[] $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion;

    static {
        // The array is sized from values(), so every ordinal has a slot. Constants not assigned
        // below stay 0 and match no case.
        int[] is = new int[PayStrategy.PayWithBinding.FeatureVersion.values().length];
        // Constants missing at runtime are skipped.
        try {
            // DEPRECATED maps to case 1 and MVP0 to case 2.
            is[PayStrategy.PayWithBinding.FeatureVersion.DEPRECATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayStrategy.PayWithBinding.FeatureVersion.MVP0.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion = is;
    }
}
