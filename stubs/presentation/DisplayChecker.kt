// Stand-in for the display checker of the anti-fraud SDK (ru.fp), which is not served.
package presentation

import android.content.Context
import android.hardware.display.DisplayManager
import ru.fp.sdk.corext.CacheRepository
import ru.fp.sdk.corext.ScopedLauncher

/** Before the display listener is dropped, notes in the repository which displays the context sees. */
class DisplayChecker(private val scope: ScopedLauncher, private val repository: CacheRepository) {
    fun prepare(context: Context) {
        val manager = context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager ?: return
        repository.values["displays"] = manager.displays.map { it.displayId }
    }
}
