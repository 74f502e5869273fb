// Stand-in for the key helpers of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** Key material: fresh random keys, the platform key store's name, and a per-app key kept in its preferences. */
object CryptoKeys {
    private val random = SecureRandom()

    /** The key store alias for the SDK's alias. */
    fun decode(alias: String): String = alias

    /** The key store the wrapping keys live in. */
    fun paymentOptions(): String = "AndroidKeyStore"

    /** A new random 256-bit AES key. */
    fun generateKey(): ByteArray = ByteArray(32).also { random.nextBytes(it) }

    /** The app's own AES key for [alias], made once and kept in its preferences. */
    fun createSecretKey(context: Context, alias: String): SecretKey {
        val prefs = context.getSharedPreferences("fp_keys", Context.MODE_PRIVATE)
        synchronized(this) {
            val stored = prefs.getString(alias, null)
            val bytes = if (stored != null) {
                Base64.decode(stored, Base64.NO_WRAP)
            } else {
                generateKey().also { prefs.edit().putString(alias, Base64.encodeToString(it, Base64.NO_WRAP)).commit() }
            }
            return SecretKeySpec(bytes, "AES")
        }
    }
}
