/*
 * Tracks displays other than the default or secure ones in a map of pending entries keyed by
 * display id, and relaunches an update job whenever that map changes. syncDisplays adds every
 * current display and then installs a display listener; awaitDisplayListener prepares the display
 * checker and unregisters that listener. registerDisplay and markDisplayRemoved share one mutex,
 * so their map update and job restart run in sequence, and both skip any id for which hasDisplay
 * returns true.
 */
package ru.fp.sdk.corext

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.WindowManager

import java.util.HashMap
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import app.spay.ContextHolder
import presentation.DisplayChecker

class SecondaryDisplayManager(
    @JvmField val scope: ScopedLauncher,
    val contextHolder: ContextHolder,
    val presentationFactory: CacheRepository
) : Releasable {

    /**
     * Serialises registerDisplay and markDisplayRemoved so that their map update and job
     * replacement do not interleave.
     */
    val mutex = Mutex()
    val listenerState = MutableStateFlow<DisplayManager.DisplayListener?>(null)
    /**
     * Maps a display id to a DisplayEntry whose first flag is true when the display was added and
     * false once it is marked removed.
     */
    val pendingDisplays = MutableStateFlow<Map<Int, DisplayEntry>>(HashMap())
    val displayJob = MutableStateFlow<Job?>(null)

    val displayChecker = DisplayChecker(scope, presentationFactory)
    val cacheLazy = lazy { ContextCache(presentationFactory) }
    val contextLazy = lazy { contextHolder.context as Context }

    suspend fun markDisplayRemoved(displayId: Int) {
        mutex.withLock {
            if (hasDisplay(displayId)) return
            val existing = pendingDisplays.value[displayId]
            val entry = if (existing != null) {
                // Reuses the stored info and context, so a removed display keeps what was captured
                // when it was added.
                DisplayEntry(false, existing.info, existing.context)
            } else {
                DisplayEntry(false, DisplayIdInfo(displayId), cacheLazy.value.getContext(displayId))
            }
            pendingDisplays.update { current ->
                current.toMutableMap().apply { put(displayId, entry) }
            }
            displayJob.update { current ->
                current?.cancel()
                // Cancels any running update job and stores the newly launched one in its place.
                scope.launch(UpdateTasks(this, null, 0))
            }
        }
    }

    suspend fun syncDisplays() {
        val dm = getDisplayManager() ?: return
        // The display list is read on the main thread, and a null array or null entries are
        // skipped below.
        val displays = withContext(Dispatchers.Main.immediate) {
            dm.displays
        }
        displays?.forEach { display ->
            display?.let {
                registerDisplay(it, it.displayId)
            }
        }
        // The listener is registered only after the existing displays have been added. Its
        // reference is kept so awaitDisplayListener can unregister it.
        val listener = DisplayChangeListener(this)
        withContext(Dispatchers.Main.immediate) {
            dm.registerDisplayListener(listener, null)
        }
        listenerState.value = listener
    }

    override suspend fun awaitDisplayListener() {
        displayChecker.prepare(contextHolder.context as Context)
        // getAndUpdate clears the stored listener atomically, so a repeated call gets null and
        // does not unregister the listener a second time.
        val listener = listenerState.getAndUpdate { null }
        if (listener != null) {
            getDisplayManager()?.let { manager ->
                withContext(Dispatchers.Main.immediate) {
                    manager.unregisterDisplayListener(listener)
                }
            }
        }
    }

    suspend fun registerDisplay(display: Display?, displayId: Int) {
        mutex.withLock {
            if (hasDisplay(displayId)) return
            // Displays flagged FLAG_SECURE are never added. A null display passes this check and
            // is recorded by its id alone.
            if (display != null && (display.flags and Display.FLAG_SECURE) != 0) return
            val info = UnTrimInfo(display, displayId)
            val context = cacheLazy.value.getContext(displayId)
            val pending = DisplayEntry(true, info, context)
            pendingDisplays.update { current ->
                current + (displayId to pending)
            }
            displayJob.update { current ->
                current?.cancel()
                scope.launch(UpdateTasks(this, null, 0))
            }
        }
    }

    fun hasDisplay(displayId: Int): Boolean {
        // Example: id 0 (DEFAULT_DISPLAY) returns true at once. Other ids also return true if they
        // match the window manager's default display, or a display flagged FLAG_SECURE.
        if (displayId == Display.DEFAULT_DISPLAY) return true
        val defaultDisplay = try {
            (contextLazy.value.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            null
        }
        if (defaultDisplay?.displayId == displayId) return true
        val manager = getDisplayManager() ?: return false
        return manager.displays?.any { display ->
            (display.flags and Display.FLAG_SECURE) != 0 && display.displayId == displayId
        } ?: false
    }

    fun getDisplayManager(): DisplayManager? {
        return try {
            (contextHolder.context as Context).getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            null
        }
    }

    override fun stop() {
        // Launches UpdateTasks with mode 1 instead of the 0 used after map changes, and leaves
        // displayJob as it is.
        scope.launch(UpdateTasks(this, null, 1))
    }
}
