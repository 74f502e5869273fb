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
    /**
     * Kind 0 returns a Boolean, 1 a DecodedCryptogram, 2 Unit after sending an alert, and any
     * other kind a q_2 built from the value.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return value.isNotEmpty()
            1 -> {
                // Layout: format indicator, ticket length, ticket chars, 32-byte vector, Base64 chars of the payload
                val buffer = ByteBuffer.wrap(Base64.urlSafeDecode(value)).order(ByteOrder.LITTLE_ENDIAN)
                val formatIndicator = buffer.short
                // Only indicator 1 is accepted. Any other value throws before the rest is read.
                if (formatIndicator.toInt() != 1) {
                    throw IllegalStateException("Corrupted formatIndicator=$formatIndicator")
                }
                val ticketLength = buffer.short
                // The length counts chars of 2 bytes each, so 5 consumes 10 bytes. A negative
                // length makes Array throw.
                val ticketChars = Array(ticketLength.toInt()) { buffer.char }
                val sessionTicket = ticketChars.joinToString("")
                val initialVector = ByteBuffer.allocate(32).array()
                // Exactly 32 bytes are read, and fewer remaining throws BufferUnderflowException.
                buffer.get(initialVector)
                val jsonChars = ArrayList<Char>()
                // An odd trailing byte makes buffer.char throw.
                while (buffer.hasRemaining()) {
                    jsonChars.add(buffer.char)
                }
                // The inner payload uses standard Base64, unlike the URL-safe outer layer.
                val encryptedJson = Base64.decode(jsonChars.joinToString(""))
                return DecodedCryptogram(sessionTicket, initialVector, encryptedJson)
            }
            2 -> {
                val russianBuddy = "\u0412\u0430\u0448 \u043d\u0430\u043f\u0430\u0440\u043d\u0438\u043a"
                // An empty stored name falls back to a fixed label chosen by language.
                var userImage = BlockUtils.getString("user_name")
                if (userImage.length == 0) {
                    userImage = if (BlockUtils.isRussian()) {
                        "\u0412\u0430\u0448 \u043d\u0430\u043f\u0430\u0440\u043d\u0438\u043a"
                    } else {
                        "Your buddy"
                    }
                }
                val englishText = "\u26a0\ufe0f $userImage opened a browser MassMediaBlock cannot filter: $value"

                val userImageWatcher = BlockUtils.getString("user_name")
                val buddyName = if (userImageWatcher.length == 0) {
                    if (!BlockUtils.isRussian()) "Your buddy" else russianBuddy
                } else {
                    userImageWatcher
                }
                val text: String = "\u26a0\ufe0f $buddyName \u043e\u0442\u043a\u0440\u044b\u043b(\u0430) \u0431\u0440\u0430\u0443\u0437\u0435\u0440, \u043a\u043e\u0442\u043e\u0440\u044b\u0439 MassMediaBlock \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0444\u0438\u043b\u044c\u0442\u0440\u043e\u0432\u0430\u0442\u044c: $value"
                // Only one text is sent, picked by the same language check that chose the label.
                LicenseManager.sendAlert(if (BlockUtils.isRussian()) text else englishText)
                return Unit
            }
            else -> return q_2(value)
        }
    }
}
