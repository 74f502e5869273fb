/*
 * Wraps the task-based SafetyNet harmful-apps listing in a suspending call, handing the
 * coroutine's continuation to HarmfulAppsListener as the completion listener; any failure while
 * setting up the request resumes with null.
 */
package ru.fp.sdk.corext

import android.content.Context
import callbacks.HarmfulAppsListener
import com.google.android.gms.safetynet.SafetyNet
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class HarmfulAppsCheck(private val context: Context) {
    suspend fun check(): Any? {
        // Use suspendCancellableCoroutine to wrap the callback-based SafetyNet API
        return suspendCancellableCoroutine<Any?> { continuation ->
            try {
                SafetyNet.getClient(context)
                    .listHarmfulApps()
                    .addOnCompleteListener(HarmfulAppsListener(continuation))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not turned into a null result.
                throw e
            } catch (e: Throwable) {
                continuation.resume(null) // If an error occurs, return null
            }
        }
    }
}
