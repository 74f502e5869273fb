/*
 * When invoked, launches a connectivity-check coroutine on the owning store's launcher, and kind
 * chooses the coroutine's mode.
 */
package ru.fp.sdk.corext

import kotlin.jvm.internal.Lambda

class DispatchAction(
    val owner: Store,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Kind 0 starts mode 1, kind 1 starts mode 2, and any other kind starts mode 0.
        when (kind) {
            0 -> {
                owner.launcher.launch(ConnectivityCheckCoroutine(owner, null, 1))
            }
            1 -> {
                owner.launcher.launch(ConnectivityCheckCoroutine(owner, null, 2))
            }
            else -> {
                owner.launcher.launch(ConnectivityCheckCoroutine(owner, null, 0))
            }
        }
    }
}
