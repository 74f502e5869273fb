// Stand-in for an encrypted pair of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** An encrypted key ([ciphertext]) and its encrypted value ([iv]), if any. */
class EncryptedPayload(val ciphertext: ByteArray, val iv: ByteArray?)
