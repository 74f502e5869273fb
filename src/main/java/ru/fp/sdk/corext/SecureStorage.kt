/*
 * Keeps a data key in one of two wrapped forms and uses it to encrypt, decrypt and hash strings.
 * initialize must run first. It loads the stored blob from the current session and tries to unwrap
 * it through the keystore path, then with the context-derived key. Failing both, it generates and
 * saves a new key, publishing the blob in wrappedKey or sessionKey. Later calls unwrap that blob
 * on every use, preferring wrappedKey.
 */
package ru.fp.sdk.corext

import android.content.Context
import android.util.Base64
import app.spay.ContextHolder
import java.util.ArrayList
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class SecureStorage(
    val alias: String,
    val context: ContextHolder,
    val preferences: Lazy<FlowHolder2>
) {
    /**
     * Keystore-wrapped key blob; when it is non-null it is used ahead of sessionKey.
     */
    val wrappedKey = MutableStateFlow<ByteArray?>(null)
    /**
     * Key blob wrapped with CryptoKeys.createSecretKey, never the raw key; it is read only while
     * wrappedKey is null.
     */
    val sessionKey = MutableStateFlow<ByteArray?>(null)

    /**
     * Re-reads the flow in preferences on each access, so it returns the current session, not a
     * cached one.
     */
    private val session: StorageSession
        get() = preferences.value.flow.value

    /**
     * Загружает сохраненный ключ и проверяет его через Android Keystore, затем через локальный ключ.
     * Если ключа нет или проверка не прошла, создается новый ключ обертки;
     * если и это не удалось, создается и сохраняется сессионный ключ.
     */
    suspend fun initialize() {
        val storage = session
        val encryptedKey: ByteArray? = withContext(Dispatchers.IO) { storage.load() }

        val appContext = context.context as Context
        // With nothing stored, a new wrapped key is tried first. If that throws, encryptedKey
        // stays null, so the !! assertions below throw and carry control through each catch to the
        // storeWrappedKey retry and finally to the session-key branch.
        if (encryptedKey == null) {
            try {
                storeWrappedKey()
                return
            } catch (e: CancellationException) {
                // Cancellation is rethrown in every catch chain, so a cancelled coroutine stops
                // rather than counting as a key failure and triggering regeneration.
                throw e
            } catch (e: Throwable) {
                // при сбое выполняется проверка ниже
            }
        }
        try {
            val alias = CryptoKeys.decode(alias)
            val paymentOptions = CryptoKeys.paymentOptions()
            // Only checks that the stored blob unwraps; the unwrapped bytes are discarded and the
            // blob itself is kept.
            FlowUtils.cryptWithKeyStore(alias, paymentOptions, encryptedKey!!, protect = false)
            wrappedKey.value = encryptedKey
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Second check, for a blob written by the session-key branch below.
            val wrap = CryptoKeys.createSecretKey(appContext, alias)
            try {
                FlowUtils.cryptWithKey(encryptedKey!!, wrap, false)
                sessionKey.value = encryptedKey
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                try {
                    storeWrappedKey()
                    return
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // ключ обертки создать не удалось, создается сессионный ключ
                }

                // Last resort: a new key wrapped only with the context-derived key, saved the same
                // way storeWrappedKey saves and published in sessionKey.
                val session = CryptoKeys.generateKey()
                val encryptedSession = FlowUtils.cryptWithKey(session, wrap, true)
                val loader = preferences.value
                // flow.value is read again after flush, so the save targets the session current
                // after flushing, not the one loaded at the top.
                loader.flow.value.flush()
                val target = loader.flow.value
                withContext(Dispatchers.IO) { target.save(encryptedSession) }
                sessionKey.value = encryptedSession
            }
        }
    }

    /**
     * Publishes the new blob in wrappedKey before persisting it; if the save throws, wrappedKey
     * already holds the new value while storage still holds the old one.
     */
    suspend fun storeWrappedKey() {
        // генерация ключа обертки для шифрования данных
        val alias = CryptoKeys.decode(alias)
        val newKey = CryptoKeys.generateKey()

        // шифрование ключа обертки через Android Keystore
        val paymentOptions = CryptoKeys.paymentOptions()
        val wrapped = FlowUtils.cryptWithKeyStore(alias, paymentOptions, newKey, protect = true)
        wrappedKey.value = wrapped

        // сохранение зашифрованного ключа обертки
        val loader = preferences.value
        loader.flow.value.flush()
        val target = loader.flow.value
        withContext(Dispatchers.IO) { target.save(wrapped) }
    }

    /**
     * Расшифровать данные в строку
     */
    fun decryptToString(encrypted: ByteArray): String {
        val decrypted = transform(encrypted, false)
        // transform returns its input on failure, so a failed decryption yields the ciphertext
        // decoded as UTF-8 rather than an exception.
        return String(decrypted)
    }

    /**
     * Зашифровать строку
     */
    fun encryptString(s: String): ByteArray {
        return transform(s.toByteArray(), true)
    }

    /**
     * Шифрует или расшифровывает данные; при ошибке возвращает их без изменений
     */
    fun transform(data: ByteArray, encrypt: Boolean): ByteArray {
        // Any failure, including the !! when both wrappedKey and sessionKey are null, becomes a
        // Result failure instead of propagating.
        val result: Result<ByteArray> = try {
            val appContext = context.context as Context
            val value = wrappedKey.value
            val unwrapped = when {
                value != null -> FlowUtils.cryptWithKeyStore(
                    CryptoKeys.decode(alias),
                    CryptoKeys.paymentOptions(),
                    value,
                    protect = false
                )
                else -> FlowUtils.cryptWithKey(sessionKey.value!!, CryptoKeys.createSecretKey(appContext, alias), false)
            }
            val spec = SecretKeySpec(
                unwrapped,
                decodeString(byteArrayOf(65, 31, -53, -40, 69, 30, -66, 83, 114, 97), listOf(3, 2, 2))
            )
            Result.success(gcmTransform(data, spec, encrypt))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // On failure the error is sent to Logger3 as an event and the input data is returned
        // unchanged as the result.
        return result.getOrElse {
            Logger3.report(
                decodeString(
                    byteArrayOf(
                        75, -90, 24, -80, 101, -109, -23, 3, 121, 121, 77, 88, 82, -49, -104, 77, 101, -25, -71, 25,
                        112, 103, 95, -90, 111, 9, -92, -110, 97, 115, 106, -58, -7, 105, -89, 6, 61, 116, 25, -8,
                        -88, 111, -103, -38, 114, -112, 118, 121, 36, 49, -90
                    ),
                    listOf(3, 3, 3, 3, 3, 3, 4, 3, 3, 3, 2, 2, 3)
                ),
                decodeString(
                    byteArrayOf(
                        102, -60, -29, 97, 11, -112, 105, 122, 59, 108, 102, 7, -3, -34, 101, -128, 105, 100, 116,
                        -84, -71, 32, -60, -20, 68, -108, 116, -74, 58, 110, 111, -101, -125, 103, 32, 121, 35, -59, 104,
                        26, -26, -106, -88, 97, -38, -56, -7, 55, 110, -82, -64, 100, 75, -67, 110, 108, 97, -24, 101, 39,
                        -11, -119, 34, 32, -111, 30, 100, 54, 24, -20, 97, 41, 85, -122, -127, 116, 32, 49, 97, -21, 48, 32,
                        -52, 3, 119, -38, -50, 105, 88, 119, 126, 117, 116, -20, 95, -113, 104, 72, 120, 125, -35, 32, 126,
                        103, 59, 107, 91, 14, -110, 101, -28, 61, -93, 121, -124, -63, -91, 58, 32, -58, 85, 102, 61, 7,
                        114, 23, 30, 111, 89, -14, 109, 71, 113, -33, 65, 32, -103, -119, 99, 107, -92, -55, -58, -24, 101,
                        -54, 93, 121, -10, -78, 127, 115, -94, 113, 116, -7, 24, 76, 85, 111, 36, -3, -3, 79, 114, 111, -50,
                        101, 115, -61, 110, 73, 46, -116, 58, -103, -37, 32, 69, -62, 77, 111, 118, 101, 32, 116, 111, 32,
                        99, 108, 101, 97, 114, 116, 101, 120, 116, 32, 102, 108, 111, 119
                    ),
                    listOf(
                        2, 2, 2, 4, 2, 3, 4, 3, 3, 3, 4, 4, 2, 3, 2, 4, 2, 3, 4, 2, 2, 2, 2,
                        4, 3, 4, 3, 3, 3, 4, 2, 2, 2, 2, 4, 3, 4, 2, 3, 2, 4, 4, 2, 4, 4, 2
                    )
                ),
                it,
                sendAsEvent = true
            )
            data
        }
    }

    /**
     * IV длиной 12 байт добавляется в конец зашифрованных данных
     */
    fun gcmTransform(data: ByteArray, key: SecretKeySpec, encrypt: Boolean): ByteArray {
        val cipher = Cipher.getInstance(
            decodeString(
                byteArrayOf(
                    65, 38, -101, -86, 89, 69, 58, -79, 83, -116, -26, 68, -109, 47, 62, -84, -118, 71, -7, 13,
                    67, -5, -85, -127, -67, 77, -6, -88, -58, -113, 47, 37, 43, 78, 118, -16, -82, 111, -27, 91, 80,
                    -11, 98, 97, 61, 27, -30, -64, 100, 118, 73, 100, 121, 115, 105, -17, -72, 110, -43, 23, 12, 103,
                    -101, -8, -66
                ),
                listOf(4, 2, 4, 3, 2, 4, 4, 2, 3, 2, 2, 4, 2, 2, 2, 3, 3)
            )
        )
        return when {
            encrypt -> {
                // Each encryption draws a new 12-byte IV from RandomProvider.random, with a
                // 128-bit tag length.
                val salt = ByteArray(12)
                RandomProvider.random.nextBytes(salt)
                cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, salt))
                // The IV is appended after the output of doFinal, so the last 12 bytes are always
                // the IV.
                cipher.doFinal(data) + cipher.iv
            }
            else -> {
                // The last 12 bytes are split off as the IV; for a 40-byte input, bytes 0 to 27
                // are ciphertext and 28 to 39 the IV. Input shorter than 12 bytes makes
                // copyOfRange throw, which transform catches.
                val ciphertext = data.copyOfRange(0, data.size - 12)
                val salt = data.copyOfRange(data.size - 12, data.size)
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, salt))
                cipher.doFinal(ciphertext)
            }
        }
    }

    /**
     * Base64 от [FlowUtils.hash] строки, дополненной ключом
     */
    fun encryptToBase64(s: String): String {
        // Unlike transform, nothing here is caught, so a missing key or a failed unwrap reaches
        // the caller.
        val appContext = context.context as Context
        val value = wrappedKey.value
        val unwrapped = when {
            value != null -> FlowUtils.cryptWithKeyStore(
                CryptoKeys.decode(alias),
                CryptoKeys.paymentOptions(),
                value,
                protect = false
            )
            else -> FlowUtils.cryptWithKey(sessionKey.value!!, CryptoKeys.createSecretKey(appContext, alias), false)
        }
        // The raw key bytes follow the string's bytes before hashing, so the same string gives
        // different output under different keys; NO_WRAP keeps the Base64 on one line.
        return Base64.encodeToString(FlowUtils.hash(s.toByteArray() + unwrapped), Base64.NO_WRAP)
    }

    // Собирает строку из байтов, пропуская после каждого байта заданное число байтов
    private fun decodeString(bytes: ByteArray, skips: List<Int>): String {
        // Worked example: bytes [a, b, c, d, e, f] with skips [1, 2] keep a, skip b, keep c, skip
        // d and e, then keep f. Once skips is used up, every remaining byte is kept.
        val result = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        while (index < bytes.size) {
            result.add(bytes[index])
            index++
            if (skipIndex < skips.size) {
                index += skips[skipIndex]
                skipIndex++
            }
        }
        return String(result.toByteArray(), Charsets.UTF_8)
    }

}
