// Stand-in for the token provider of the anti-fraud SDK (ru.fp), which is not served; its server is not here.
package ru.fp.sdk.corext

import app.spay.ContextHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The tokens the SDK's server issues for this app; no server is here, so none comes. */
fun provideTokenFlow(context: ContextHolder): Flow<Token> = emptyFlow()
