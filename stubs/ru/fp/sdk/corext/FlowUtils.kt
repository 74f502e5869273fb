// Stand-in for the crypto helpers of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/** AES/GCM with the 12-byte IV after the ciphertext, under a given key or a key of the platform key store. */
object FlowUtils {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 12
    private val random = SecureRandom()

    /** Encrypts ([protect]) or decrypts [data] with the AES key [alias] of key store [keyStoreType], made on first use. */
    fun cryptWithKeyStore(alias: String, keyStoreType: String, data: ByteArray, protect: Boolean): ByteArray {
        val store = KeyStore.getInstance(keyStoreType).apply { load(null) }
        val key = (store.getKey(alias, null) as? SecretKey) ?: run {
            if (!protect) throw IllegalStateException("no key $alias")
            val generator = KeyGenerator.getInstance("AES", keyStoreType)
            generator.init(
                android.security.keystore.KeyGenParameterSpec.Builder(
                    alias,
                    android.security.keystore.KeyProperties.PURPOSE_ENCRYPT or android.security.keystore.KeyProperties.PURPOSE_DECRYPT,
                )
                    .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            generator.generateKey()
        }
        return cryptWithKey(data, key, protect)
    }

    /** Encrypts or decrypts [data] with [key]. */
    fun cryptWithKey(data: ByteArray, key: SecretKey, encrypt: Boolean): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        return if (encrypt) {
            if (key.format == "RAW") {
                val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
                cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, key)
            }
            cipher.doFinal(data) + cipher.iv
        } else {
            val body = data.copyOfRange(0, data.size - IV_SIZE)
            val iv = data.copyOfRange(data.size - IV_SIZE, data.size)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
            cipher.doFinal(body)
        }
    }

    /** SHA-256 of [data]. */
    fun hash(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)
}
