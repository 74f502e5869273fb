/*
 * SecretStore encrypts strings through SecureStorage and keeps the resulting blobs in
 * BlobRepository. Both dependencies are lazy, so each one is created on its first use.
 */
package ru.fp.sdk.corext


public class SecretStore(
    private val holder: Lazy<BlobRepository>,
    private val _secureStorage: Lazy<SecureStorage>,
) {
    public suspend fun storeString(plain: String): Unit {
        val blob = _secureStorage.value.encryptString(plain)
        holder.value.saveBlobMutex(blob)
    }

    public suspend fun readString(): String? {
        // Returns null when no blob is stored, and nothing is decrypted in that case.
        val blob = holder.value.loadBlobMutex() ?: return null
        return _secureStorage.value.decryptToString(blob)
    }

    public suspend fun readPair(): StringPair3? {
        val blob: EncryptedPayload = holder.value.loadPair() ?: return null
        val key = _secureStorage.value.decryptToString(blob.ciphertext)
        // A missing iv gives a null value but keeps the decrypted key.
        val value = blob.iv?.let { _secureStorage.value.decryptToString(it) }
        return StringPair3(
            key = key,
            value = value,
        )
    }
}
