package ru.fp.sdk.corext

import mf.c
import mf.m
import u8.ContextHolder
import yb.i_2
import yb.q_2

/** Хранит токен и отдаёт его, дожидаясь первого непустого значения. */
class TokenSource(
    lazyValue: q_2,
    val context: ContextHolder,
    scope: ScopedLauncher,
) {
    val lazyValue: i_2 = lazyValue

    val state = c<Token?>(null)

    init {
        scope.launch { provideTokenFlow(context).collect { state.value = it } }
    }

    /**
     * Returns the stored token at once when present; otherwise suspends until the collector
     * started in init stores a non-null value.
     */
    suspend fun awaitValue(): Token = state.value ?: m(state) { it != null } as Token
}
