// Stand-in for the SPay SDK's remote-config value of a feature (absent from the first commit): whether it is on, and for the Spasibo-bonus features their mode
package app.spay

open class FeatureValue(@JvmField var enabled: Boolean = false)

class BonusesFeature(
    enabled: Boolean = false,
    @JvmField var available: Boolean = false,
    @JvmField var visible: Boolean = false,
    @JvmField val mode: BonusesMode? = null
) : FeatureValue(enabled)

/** How Spasibo bonuses may be spent. */
enum class BonusesMode { ONE_OF }
