/*
 * Holds a 128-bit identifier as two signed Long halves and builds ordering, equality, hashing and
 * the text form on them. The suppressions give access to kotlin.uuid's internal formatBytesInto,
 * which toString uses to write hex. The class is Serializable, and NIL has both halves set to
 * zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package uuid

import kotlin.uuid.formatBytesInto
import java.io.Serializable

class Uuid(val mostSigBits: Long, val leastSigBits: Long) : Comparable<Uuid>,
    Serializable {

    /**
     * Both halves compare as unsigned, high half first, so a high half of -1 (all bits set) sorts
     * after 1, which is the reverse of a signed comparison.
     */
    override fun compareTo(other: Uuid): Int {
        if (this.mostSigBits == other.mostSigBits) return java.lang.Long.compareUnsigned(
            this.leastSigBits,
            other.leastSigBits
        )

        return java.lang.Long.compareUnsigned(this.mostSigBits, other.mostSigBits)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Uuid) {
            return false
        }
        return mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits
    }

    override fun hashCode(): Int {
        // XOR-ing the halves and then folding the upper 32 bits into the lower 32 lets every bit
        // affect the hash, and equal values always hash the same.
        val hilo = mostSigBits xor leastSigBits
        return ((hilo shr 32) xor hilo).toInt()
    }

    override fun toString(): String {
        // Hex groups in 8-4-4-4-12 layout, byte ranges taken from each half
        val buf = ByteArray(36)
        // Each byte becomes two hex characters, so bytes 0–3 fill positions 0–7, and each later
        // call starts one position past the hyphen before it.
        mostSigBits.formatBytesInto(buf, 0, 0, 4)
        buf[8] = '-'.code.toByte()
        mostSigBits.formatBytesInto(buf, 9, 4, 6)
        buf[13] = '-'.code.toByte()
        mostSigBits.formatBytesInto(buf, 14, 6, 8)
        buf[18] = '-'.code.toByte()
        leastSigBits.formatBytesInto(buf, 19, 0, 2)
        buf[23] = '-'.code.toByte()
        leastSigBits.formatBytesInto(buf, 24, 2, 8)
        return String(buf, Charsets.UTF_8)
    }

    companion object {
        val NIL: Uuid = Uuid(0, 0)
    }
}
