// Stand-in for an action handler of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

/** Handles each value its flows carry; the last one handled is kept. */
class ActionHandler2 {
    val stateFlow = MutableStateFlow<Any?>(null)
    val errorFlow = MutableStateFlow<Any?>(null)
    val walletFlow = MutableStateFlow<Any?>(null)
    val cardFlow = MutableStateFlow<Any?>(null)
    val tokenFlow = MutableStateFlow<Any?>(null)
    val sessionFlow = MutableStateFlow<Any?>(null)

    @Volatile
    var lastHandled: Any? = null
        private set

    suspend fun handle(value: Any?) {
        lastHandled = value
    }
}
