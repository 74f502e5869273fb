// Stand-in for the context accessor of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import android.content.Context
import app.spay.ContextHolder

/** Reads the context a holder keeps. */
class ContextAccessor(private val holder: ContextHolder) {
    val context: Context get() = holder.context
}
