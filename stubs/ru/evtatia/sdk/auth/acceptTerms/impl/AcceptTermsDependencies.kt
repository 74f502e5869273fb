// Stand-in for what the auth SDK's effect handlers run against (ru.evtatia.sdk.auth, not served): the screen's state sink, its interactor and its aux-token step.
package ru.evtatia.sdk.auth.acceptTerms.impl

/** The parts an effect handler reaches: each is given by whoever builds the screen. */
class AcceptTermsDependencies(
    /** Pushes a new view state or output to the screen. */
    val stateHolder: suspend (Any) -> Unit,
    /** Pushes a screen-level state change (progress, close). */
    val screenState: suspend (Any) -> Unit,
    val interactor: AcceptTermsInteractor,
    /** Issues an aux token for the given argument and gives the result. */
    val auxTokenCoroutine: suspend (Any?) -> Any?,
    /** Loads what the screen needs for the given argument and gives the result. */
    val auxTokenHandler: suspend (Any?) -> Any?,
    /** The screen's own suspend action. */
    val action: Any,
    /** The step that collects an aux token (an AuxTokenCoroutine). */
    val handler: Any,
    /** The screen-state sink (an app.dispatch.ScreenStateHolder). */
    val dispatcher: Any,
    /** Hands a one-time effect (navigation, message) to the screen. */
    val showEffect: suspend (Any) -> Unit,
    /** Hands an action back to the screen's reducer. */
    val dispatch: suspend (Any) -> Unit,
    /** Pushes a navigation or failure event to the screen. */
    val screenStateHolder: suspend (Any) -> Unit,
    /** Confirms, resends and gives up phone codes. */
    val confirmInteractor: ru.evtatia.sdk.auth.email.confirm.impl.BaseConfirmInteractor,
    /** The screen's repository (an SBP BankListRepository for the bank list). */
    val repository: Any? = null,
    /** The value the screen was opened for (the payment id for the bank list). */
    val payload: Any? = null,
    /** The step that issues an aux token (an AuxTokenCoroutine). */
    val auxToken: Any? = null,
)

/** Accepts the user terms of a running process. */
fun interface AcceptTermsInteractor {
    suspend fun acceptTerms(processId: String): Any?
}
