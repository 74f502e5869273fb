// Stand-in for the display-context cache of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import android.content.Context
import android.hardware.display.DisplayManager

/** A context for each display, made once from the repository's context and kept in the repository. */
class ContextCache(private val repository: CacheRepository) {
    fun getContext(displayId: Int): Context {
        val key = "display-context-$displayId"
        (repository.values[key] as? Context)?.let { return it }
        val base = repository.context
        val display = (base.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)?.getDisplay(displayId)
        val context = if (display != null) base.createDisplayContext(display) else base
        repository.values[key] = context
        return context
    }
}
