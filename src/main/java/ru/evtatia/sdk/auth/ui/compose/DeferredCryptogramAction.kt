/*
 * Runs one of three actions on a stored string when invoked. Kind 0 reports whether the string is
 * non-empty, kind 1 parses it into a DecodedCryptogram, and any other kind passes it to the q_2
 * constructor.
 */
package ru.evtatia.sdk.auth.ui.compose

import com.google.crypto.tink.subtle.Base64

import java.nio.ByteBuffer
import java.nio.ByteOrder

import t5.q_2

import ru.evtatia.sdk.auth.utils.DecodedCryptogram

import app.block.BlockUtils
import app.block.LicenseManager

// Deferred action over a single string; the kind selects what is done with it
internal class DeferredCryptogramAction(val value: String, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return value.isNotEmpty()
            1 -> {
                // Layout: format indicator, ticket length, ticket chars, 32-byte vector, Base64 chars of the payload
                val buffer = ByteBuffer.wrap(Base64.urlSafeDecode(value)).order(ByteOrder.LITTLE_ENDIAN)
                val formatIndicator = buffer.short
                if (formatIndicator.toInt() != 1) {
                    throw IllegalStateException("Corrupted formatIndicator=$formatIndicator")
                }
                val ticketLength = buffer.short
                // Chars are two bytes each, so a ticket length of 5 consumes 10 bytes.
                val ticketChars = Array(ticketLength.toInt()) { buffer.char }
                val sessionTicket = ticketChars.joinToString("")
                val initialVector = ByteBuffer.allocate(32).array()
                buffer.get(initialVector)
                val jsonChars = ArrayList<Char>()
                // An odd trailing byte leaves hasRemaining true but cannot form a char, so that
                // read throws.
                while (buffer.hasRemaining()) {
                    jsonChars.add(buffer.char)
                }
                // The payload uses the standard decode, not the URL-safe one used for the outer
                // string.
                val encryptedJson = Base64.decode(jsonChars.joinToString(""))
                return DecodedCryptogram(sessionTicket, initialVector, encryptedJson)
            }
            else -> return q_2(value)
        }
    }
}
