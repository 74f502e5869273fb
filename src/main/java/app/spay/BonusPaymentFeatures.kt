/*
 * Holds an SDK environment and a handler object, and can switch off the bonus-payment feature
 * stored in the handler's parameter map.
 */
package app.spay

internal class BonusPaymentFeatures : SpayUtils {

    val environment: SdkEnvironment?

    // holds the features handler or the state holder, depending on the constructor used
    val featuresHandler: Any

    constructor(
        environment: SdkEnvironment?,
        sPaySdkReducer: PaymentEventListener,
        featuresHandler: SettingsHolder,
    ) : super() {
        this.environment = environment
        this.featuresHandler = featuresHandler
    }

    constructor(environment: SdkEnvironment?, stateHolder: StateHolder) : super() {
        this.environment = environment
        this.featuresHandler = stateHolder
    }

    fun disableBonusFeatures() {
        val parameters = (featuresHandler as SettingsHolder).parameters
        // Looks up the first bonuses key and falls back to the V2 key only when the first is
        // missing or is not a BonusesFeature. If neither key matches, nothing changes.
        val bonusFeature: BonusesFeature? = (parameters[FeatureKey.S_BONUSES_PAYMENT] as? BonusesFeature)
            ?: (parameters[FeatureKey.S_BONUSES_PAYMENT_V2] as? BonusesFeature)
        bonusFeature?.let {
            // All three flags are cleared together, so the feature ends up off, unavailable and
            // hidden at once.
            it.enabled = false
            it.available = false
            it.visible = false
        }
    }
}
