/*
 * Lookup table from FeatureVersion ordinal to a small case number for switching over the enum.
 * DEPRECATED maps to 1, MVP0 maps to 2, and any other constant stays 0.
 */
package app.spay;

import spay.sdk.domain.model.PayStrategy;

public abstract class PayWithBindingWhenMappings {
    public static final int[] $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion;

    static {
        int[] mapping = new int[PayStrategy.PayWithBinding.FeatureVersion.values().length];
        // Each entry is guarded by NoSuchFieldError, so a missing constant leaves its slot at 0
        // instead of failing class loading.
        try {
            mapping[PayStrategy.PayWithBinding.FeatureVersion.DEPRECATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayStrategy.PayWithBinding.FeatureVersion.MVP0.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion = mapping;
    }
}
