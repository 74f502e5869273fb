/*
 * Keeps the latest token from provideTokenFlow in a StateFlow and lets callers suspend until a
 * non-null token exists.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.spay.ContextHolder

private typealias i_2 = Lazy<*>
private typealias q_2 = Lazy<*>

/** Хранит токен и отдаёт его, дожидаясь первого непустого значения. */
class TokenSource(
    lazyValue: q_2,
    val context: ContextHolder,
    scope: ScopedLauncher,
) {
    val lazyValue: i_2 = lazyValue

    val state = MutableStateFlow<Token?>(null)

    init {
        scope.launch { provideTokenFlow(context).collect { state.value = it } }
    }

    // Returns at once if a token is already set, otherwise waits for the first non-null one.
    suspend fun awaitValue(): Token = state.value ?: state.first { it != null } as Token
}
