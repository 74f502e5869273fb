/*
 * Builds the screen arguments once, at construction, from the storage's current status. A ready
 * status yields ScreenParams carrying its callback, and any other status throws JsonWrapper with
 * the state's text.
 */
package app.spay

internal class SPayInitViewModel(
    spayEnvironment: SPayEnvironment?,
    sPayDataContract: SPayDataContract,
    private val sPaySdkReducer: SPaySdkReducer,
    sPayStorage: SPayStorage,
) : AbstractSPayPresenter(
    spayEnvironment,
    sPayDataContract,
    sPaySdkReducer
) {

    val arguments = run {
        val storageState = (sPayStorage as DefaultSPayStorage).state
        when (val outcome = storageState.value.status) {
            is ReadyStatus -> ScreenParams(
                callback = outcome.callback
            )
            else -> throw JsonWrapper(storageState.value.toString())
        }
    }
}
