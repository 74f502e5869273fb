package app.spay;

import spay.sdk.api.SPaymentTool;
import spay.sdk.domain.model.PayStrategy;

/**
 * Static tables that map enum ordinals to small case numbers, used by switches over FeatureVersion
 * and SPaymentTool.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion;
    public static final int[] $SwitchMap$spay$sdk$api$SPaymentTool;

    // Ordinal-to-case tables used by switches over these enums.
    static {
        // Each array is sized to the enum's constant count at runtime, and slots that are never
        // assigned stay 0.
        int[] featureVersions = new int[PayStrategy.PayWithBinding.FeatureVersion.values().length];
        // NoSuchFieldError is ignored, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization. DEPRECATED maps to 1 and MVP0 to 2.
        try {
            featureVersions[PayStrategy.PayWithBinding.FeatureVersion.DEPRECATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            featureVersions[PayStrategy.PayWithBinding.FeatureVersion.MVP0.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion = featureVersions;
        int[] paymentTools = new int[SPaymentTool.values().length];
        try {
            paymentTools[SPaymentTool.CARDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentTools[SPaymentTool.PAYMENT_ACCOUNTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$spay$sdk$api$SPaymentTool = paymentTools;
    }
}
