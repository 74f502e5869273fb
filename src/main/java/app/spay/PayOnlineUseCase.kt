/*
 * Runs the online payment step once fraud monitoring finishes. fraudMonFinished hands this use
 * case, the fraud result and the dispatcher to PayOnlineContinuation, then suspends until that
 * continuation returns.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

data class PayOnlineUseCase(
    val sPayRepository: PaymentEventListener,
    val sPayDataContract: StateHolder,
    val sPayStorage: SPayStorage,
    val sPaySdkReducer: ColorUtils,
    val featuresHandler: SettingsHolder,
    val fraudMonResultHandler: BodyConverter,
) : DispatchedUseCase<SimInfo>() {

    private var label = 0

    override suspend fun fraudMonFinished(
        fraudMonResult: SimInfo,
        scope: CoroutineDispatcher,
    ) {
        // The added SupervisorJob replaces the caller's job in this block's context, so children
        // started here fail independently of one another.
        withContext(scope + SupervisorJob()) {
            PayOnlineContinuation(
                this@PayOnlineUseCase,
                fraudMonResult,
                scope,
            ).invoke(this)
        }
    }

    override fun toString(): String =
        "GetPayOnlineUseCase(sPayRepository=$sPayRepository" +
            ", sPayDataContract=$sPayDataContract" +
            ", sPayStorage=$sPayStorage, sPaySdkReducer=$sPaySdkReducer" +
            ", featuresHandler=$featuresHandler" +
            ", fraudMonResultHandler=$fraudMonResultHandler)"
}
