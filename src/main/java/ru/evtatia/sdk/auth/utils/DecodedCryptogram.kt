package ru.evtatia.sdk.auth.utils

/**
 * Holds a session ticket and two byte arrays, with equals and hashCode overridden to compare and
 * hash the arrays by content, since arrays otherwise compare by reference.
 */
data class DecodedCryptogram(
    val sessionTicket: String,
    val initialVector: ByteArray,
    val encryptedJson: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as DecodedCryptogram

        if (sessionTicket != other.sessionTicket) return false
        if (!initialVector.contentEquals(other.initialVector)) return false
        if (!encryptedJson.contentEquals(other.encryptedJson)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionTicket.hashCode()
        result = 31 * result + initialVector.contentHashCode()
        result = 31 * result + encryptedJson.contentHashCode()
        return result
    }
}
