/*
 * Samples whether coarse and fine location permissions are granted and whether the GPS provider is
 * enabled, and hands any change to the settings repository. run starts refreshLocation through the
 * injected launcher. refreshLocation lets one caller in at a time through the throttle's busy
 * flag, skips sampling inside the deadline window and samples under a mutex. The last published
 * state is kept in permissionState.
 */
package ru.fp.sdk.corext

import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat.checkSelfPermission
import app.ui.ContentParams
import context.ContextHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LocationStateUpdater(
    private val settings: CacheRepository,
    private val contextHolder: ContextHolder,
    private val config: ContentParams,
    private val scope: ScopedLauncher,
    private val analytics: ItemStore,
    private val repository: SessionHolder,
) : TaskCallback {

    /**
     * Starts as null, so the first successful sample always differs and is always published.
     */
    private val permissionState: MutableStateFlow<LocationPermissionState?> = MutableStateFlow(null)
    /**
     * The throttle is created on the first refresh and then shared by every later call.
     */
    private val locationState = lazy { LocationThrottle() }
    private val mutex = Mutex()

    override fun run() {
        scope.launch { refreshLocation(this@LocationStateUpdater) }
    }

    companion object {
        @JvmStatic
        suspend fun refreshLocation(updater: LocationStateUpdater) {
            // Claims the busy flag atomically; a concurrent caller that finds it already set
            // returns at once and leaves both busy and progress untouched.
            val includeLocation =
                updater.locationState.value.takeIf { it.busy.compareAndSet(false, true) }
                    ?: return
            try {
                // Only proceeds when the previous call was more than [deadline] ago; every call resets the timer.
                if (System.currentTimeMillis() - includeLocation.progress.value > includeLocation.deadline) {
                    updater.mutex.withLock {
                        val context = updater.contextHolder.context
                        val manager =
                            runCatching { context.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
                                .onFailure { if (it is CancellationException) throw it }
                                .getOrNull() ?: return@withLock
                        val gpsEnabled =
                            manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        val state =
                            LocationPermissionState(
                                checkSelfPermission(context, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED,
                                checkSelfPermission(context, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED,
                                gpsEnabled
                            )
                        val permissionFlow = updater.permissionState
                        // Retries when another writer changes the flow between the read and the
                        // set. An update is launched only on a real change, e.g. null to the first
                        // sample, or a permission being revoked.
                        while (true) {
                            val previous = permissionFlow.value
                            if (permissionFlow.compareAndSet(previous, state)) {
                                if (state != previous) {
                                    val settings = updater.settings
                                    launchTask(settings.scope) { settings.updateLocationState(state) }
                                }
                                break
                            }
                        }
                    }
                }
                includeLocation.busy.value = false
            } catch (throwable: Throwable) {
                // On failure, the flag is released and the timer is restarted before rethrowing,
                // so a failing refresh also waits out the deadline.
                includeLocation.busy.value = false
                includeLocation.progress.value = System.currentTimeMillis()
                throw throwable
            }
            includeLocation.progress.value = System.currentTimeMillis()
        }
    }
}
