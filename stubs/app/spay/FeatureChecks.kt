// Stand-in for the SPay SDK's checks of its feature switches (absent from the first commit): a feature is on when the config holds a value for it that is enabled
package app.spay

object FeatureChecks {
    @JvmStatic
    fun isEnabled(features: Map<*, *>?, key: FeatureFlag, version: Any?): Boolean =
        (features?.get(key) as? FeatureValue)?.enabled == true
}

typealias FeatureToggles = FeatureChecks

object SdkFeatures {
    @JvmStatic
    fun isEnabled(holder: SettingsHolder, key: FeatureFlag, version: Any?): Boolean =
        FeatureChecks.isEnabled(holder.parameters, key, version)

    /** Whether the Spasibo-bonus payment feature (its first version, else its second) is in the given mode. */
    @JvmStatic
    fun hasBonusesMode(holder: SettingsHolder, mode: BonusesMode): Boolean {
        val feature = holder.parameters[FeatureFlag.S_BONUSES_PAYMENT] as? BonusesFeature
            ?: holder.parameters[FeatureFlag.S_BONUSES_PAYMENT_V2] as? BonusesFeature
        return feature?.mode == mode
    }

    /** The number of bonuses a card's precalculated text gives; 0 when there is none. */
    @JvmStatic
    fun parseBonuses(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0
}
