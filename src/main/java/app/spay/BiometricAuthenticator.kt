/*
 * Shows a biometric prompt and checks whether the device can authenticate, as a RedirectHandler.
 * open suspends until the prompt outcome resumes the coroutine. It hands a BiometricCallback
 * holding the continuation to the activity's biometric view model, checks the localized title and
 * negative-button text, then reuses or attaches the biometric fragment and launches the prompt. If
 * the prompt cannot start, the coroutine resumes with false. awaitRedirectResult chooses a
 * capability check by SDK level and returns true only when that check yields status 0.
 */
package app.spay

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.obtano.massmediablock.direct.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import spay.sdk.RedirectActivity

class BiometricAuthenticator(
    val authHandler: AuthHandler,
    val analytics: SPayEnvironment,
) : RedirectHandler {
    var biometricStatus = 0

    override suspend fun open(requestCode: Int, activity: RedirectActivity): Boolean =
        suspendCancellableCoroutine { continuation ->
            val mainExecutor = g4.b_2.getMainExecutor(activity)
            // The callback gets the continuation and this authenticator, so the prompt outcome can
            // resume the suspended open call.
            val callback = BiometricCallback(continuation, this@BiometricAuthenticator)
            if (activity == null) {
                throw IllegalArgumentException("FragmentActivity must not be null.")
            }
            val supportFragmentManager = activity.supportFragmentManager
            // Points the activity-scoped biometric view model's executor and callback at the main
            // executor and our callback, so prompt results are delivered on the main thread.
            val biometricViewModel = androidx.lifecycle.s1_2(activity).get(q.r_2::class.java)
            if (biometricViewModel != null) {
                biometricViewModel.b = mainExecutor
                biometricViewModel.c = callback
            }

            val baseContext = activity.baseContext
            val biometricTitle = baseContext.getString(R.string.spay_full_emission_biometric_title)
            val biometricSubtitle = baseContext.getString(R.string.spay_full_emission_biometric_subtitle)
            val biometricNegativeButton =
                baseContext.getString(R.string.spay_full_emission_biometric_negative)
            if (TextUtils.isEmpty(biometricTitle)) {
                throw IllegalArgumentException("Title must be set and non-empty.")
            }
            // The result is computed once and drives both rules below: negative-button text is
            // required when it is false and forbidden when it is true.
            val deviceCredentialAllowed = ba.a_2.F(255)
            if (TextUtils.isEmpty(biometricNegativeButton) && !deviceCredentialAllowed) {
                throw IllegalArgumentException("Negative text must be set and non-empty.")
            }
            if (!TextUtils.isEmpty(biometricNegativeButton) && deviceCredentialAllowed) {
                throw IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.")
            }
            val promptInfo = PaymentApiClient(biometricTitle, biometricSubtitle, biometricNegativeButton, 2)
            // The failure branches below log and resume the continuation with false.
            if (supportFragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
                continuation.resume(false)
            } else if (supportFragmentManager.L()) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
                continuation.resume(false)
            } else {
                // Reuse the attached biometric fragment or attach a new one.
                var fragment = supportFragmentManager.B("androidx.biometric.BiometricFragment") as q.k_2?
                if (fragment == null) {
                    fragment = q.k_2()
                    // The fragment is added under the same tag used in the lookup above, so later
                    // calls to open find and reuse it instead of adding another.
                    val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                    transaction.d(0, fragment, "androidx.biometric.BiometricFragment", 1)
                    transaction.g(true)
                    supportFragmentManager.x(true)
                    supportFragmentManager.C()
                }
                if (fragment.activity == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
                    continuation.resume(false)
                } else {
                    val fragmentViewModel = fragment.b
                    fragmentViewModel.d = promptInfo
                    // When the fragment view model's k flag is set, the prompt starts after a 600
                    // ms delay posted to the fragment's handler; otherwise it starts at once.
                    if (fragmentViewModel.k) {
                        fragment.a.postDelayed(q.j(fragment), 600L)
                    } else {
                        fragment.j()
                    }
                }
            }

            // This runs after every branch, so the start metric is sent even when the prompt
            // failed to launch.
            analytics.sendMetric(MetricEvent(MetricEventType.LC_BIO_AUTH_START, 5, 12))
        }

    /**
     * Returns true only when the selected check yields 0; every other status, including 1 for a
     * missing manager, gives false.
     */
    override suspend fun awaitRedirectResult(activity: RedirectActivity): Boolean {
        val applicationContext = activity.applicationContext
        val sdkInt = Build.VERSION.SDK_INT
        val biometricManager: BiometricManager? = q.l_2.b(applicationContext)
        // The fingerprint manager is only obtained on API 29 and below; on newer versions it stays
        // null and is never read.
        val fingerprintManager = if (sdkInt <= 29) m7.f_2() else null
        val currentSdkInt = Build.VERSION.SDK_INT
        val result = false
        val status: Int
        // Below API 30, the keyguard path gives 0 or 11, API 29 uses BiometricManager, and older
        // versions give 12 either way. For example, on API 28 with a keyguard manager present,
        // F(255) false and a fingerprint manager present, status is 12, so the result is false.
        if (currentSdkInt < 30) {
            if (q.a0_2.a(applicationContext) != null) {
                if (ba.a_2.F(255)) {
                    val keyguardManager: KeyguardManager? = q.a0_2.a(applicationContext)
                    status = if (if (keyguardManager == null) false else q.a0_2.b(keyguardManager)) 0 else 11
                } else if (currentSdkInt == 29) {
                    if (biometricManager == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                        status = 1
                    } else {
                        status = q.l_2.a(biometricManager)
                    }
                } else if (fingerprintManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
                    status = 1
                } else {
                    status = 12
                }
            } else {
                status = 12
            }
        } else if (biometricManager != null) {
            // API 30 and later ask BiometricManager directly, with the same 255 argument that open
            // passes to F.
            status = q.m_2.a(biometricManager, 255)
        } else {
            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
            status = 1
        }
        return if (status == 0) true else result
    }
}
