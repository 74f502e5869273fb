/*
 * Gathers shared static helpers in a companion: global flags, money and JSON formatting, text
 * resolution, UUID checks, preference retries and base URL selection. The environment field drives
 * both getEnvironmentSuffix and getBaseUrl through subtractOne, so it must stay between 1 and 7 or
 * both throw. getSharedPreferencesWithRetry numbers each attempt and, when an attempt yields
 * nothing, passes the next number to PreferencesProvider. decodeConfigValue supplies the host
 * names that getBaseUrl puts into its URLs.
 */
package app.spay

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.obtano.massmediablock.direct.R
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import spay.sdk.data.dto.response.SPayErrorDto

abstract class SpayUtils {

    companion object {

        @JvmField
        var useCache: Boolean = true

        @JvmField
        var logEnabled: Boolean = true

        /**
         * Values 1 to 7 map to indexes 0 to 6 in both environment lookups; 1 is the PROD branch.
         */
        @JvmField
        var environment: Int = 1

        @JvmField
        val retryCodes: IntArray = intArrayOf(1, 2, 3, 4, 5, 6, 7)

        @JvmStatic
        fun subtractOne(value: Int): Int {
            // Zero throws NullPointerException instead of returning -1, so an environment of 0
            // fails in both lookups.
            if (value == 0) {
                throw NullPointerException()
            }
            return value - 1
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            val displayMetrics = context.resources.displayMetrics
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the result is truncated: 3 dp at density
            // 1.5 gives 4.5, then 4.
            return TypedValue.applyDimension(
                1,
                dp.toFloat(),
                displayMetrics
            ).toInt()
        }

        @JvmStatic
        fun getSharedPreferencesWithRetry(
            sp: PreferencesProvider,
            context: Context,
            retryCount: Int,
            onFirstRetry: () -> SharedPreferences?
        ): SharedPreferences? {
            // The attempt number is one more than the count passed in, so a count of 0 makes this
            // attempt 1.
            val next = retryCount + 1
            if (next > 1) {
                Logger.log("Seamless SP count of try - $next", level = 3)
            }
            // Attempt 10 returns null without calling the callback, so a retryCount of 9 gives up
            // at once.
            if (10 == next) {
                return null
            }
            // Exceptions from the callback are captured, so a failed attempt still falls through
            // to the provider below.
            val result = runCatching { onFirstRetry() }
            // Only from attempt 4 onward does a failure clear the file named by package name plus
            // session key; a failed clear is only logged.
            if (result.isFailure && next > 3) {
                // after several failed attempts the stored preferences are wiped
                val clearResult = runCatching {
                    context.getSharedPreferences(context.packageName + sp.getSessionKey(), 0)
                        .edit().clear().apply()
                }
                if (clearResult.isFailure) {
                    Logger.log("SP result --- " + clearResult.exceptionOrNull(), level = 3)
                }
            }
            val sharedPrefs = result.getOrNull()
            // A null or failed result hands the next attempt number and the same callback to the
            // provider.
            return sharedPrefs ?: sp.getSharedPreferences(
                next,
                context,
                onFirstRetry
            )
        }

        @JvmStatic
        fun getEnvironmentSuffix(): String {
            // Index 0 gives PROD; indexes 1 to 6 all give an empty suffix.
            return when (subtractOne(environment)) {
                0 -> "PROD"
                1 -> ""
                2, 3, 4, 5, 6 -> ""
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun formatAmount(amount: Long): String {
            // The last two digits become the fraction after a comma, and the rest becomes the
            // whole part.
            if (amount == 0L) {
                return "0"
            }
            // The sign is noted and stripped so digit counts ignore it, then added back at the
            // end.
            val lt = amount < 0L
            var cents = amount.toString().removePrefix("-")
            // Two digits get a leading "0," (50 gives "0,50"); one digit falls to the else branch
            // and gets "0,0" (5 gives "0,05").
            if (cents.length == 2) {
                cents = "0,$cents"
            } else if (cents.length > 2) {
                val sb = StringBuilder(cents)
                sb.insert(cents.length - 2, ",")
                if (sb.length > 6) {
                    // group the integer part by thousands, right to left
                    for (j in sb.length - 6 downTo 0 step 3) {
                        sb.insert(j, ' ')
                    }
                }
                val formattedString = sb.toString()
                // Whole amounts lose the zero fraction, so 100 gives "1" and 123400 gives "1 234".
                cents = formattedString.removeSuffix(",00")
            } else {
                cents = "0,0$cents"
            }
            return if (lt) "-$cents" else cents
        }

        @JvmStatic
        fun prettyPrintJson(json_: String): String {
            // getOrThrow rethrows parse errors, so malformed text starting with a brace or bracket
            // throws; only other text gets the fallback message.
            val prettyMessage = runCatching {
                val json = json_.trim()
                when {
                    json.startsWith("{") -> JSONObject(json).toString(2)
                    json.startsWith("[") -> JSONArray(json).toString(2)
                    else -> null
                }
            }.getOrThrow()
            return prettyMessage ?: "No Json or Exception message"
        }

        @JvmStatic
        fun resolveText(
            textRes: TextSource,
            context: Context
        ): String {
            if (textRes is TextValue) {
                return textRes.text.toString()
            } else if (textRes is Resource) {
                val id: Int = textRes.resId
                val args = textRes.args
                // With no args, getString is called without format arguments.
                if (args.isEmpty()) {
                    return context.getString(id)
                }
                val resolved = arrayOfNulls<Any>(args.size)
                for (i in resolved.indices) {
                    val arg: Any? = args[i]
                    // TextSource arguments are resolved recursively into strings before
                    // formatting; other values pass through unchanged.
                    resolved[i] =
                        if (arg is TextSource) resolveText(arg, context) else arg
                }
                return context.getString(id, *resolved)
            }
            // Any TextSource other than TextValue or Resource throws.
            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun createBlankList(): ArrayList<String> {
            // Each call returns a new mutable list, so callers can change it without affecting
            // other calls.
            return arrayListOf(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
        }

        @JvmStatic
        fun buildCurrencyText(
            value: Long,
            currencySign: String
        ): Resource {
            // The amount is formatted first, so the pattern gets the formatted amount and the
            // currency sign as its two arguments when resolveText resolves the Resource.
            val args: Array<Any?> = arrayOf(formatAmount(value), currencySign)
            return Resource(
                R.string.spay_currency_pattern,
                args.toList()
            )
        }

        @JvmStatic
        fun parseErrorDto(body: ResponseBody?): SPayErrorDto? {
            // Malformed JSON makes Gson throw rather than return null.
            return Gson().fromJson(body?.charStream(), SPayErrorDto::class.java)
        }

        @JvmStatic
        fun hideKeyboard(activity: FragmentActivity, view: View) {
            val inputManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val windowToken = view.windowToken
            // Flags 0 asks to hide the keyboard with no conditions; the view only supplies the
            // window token.
            inputManager.hideSoftInputFromWindow(windowToken, 0)
        }

        @JvmStatic
        fun isUuid(uuid: String): Boolean {
            // A value passes only if it has 36 characters and splits on hyphens into five groups
            // holding 8, 4, 4, 4 and 12 letters or digits, as in
            // 123e4567-e89b-12d3-a456-426614174000.
            if (uuid.length == 36) {
                val sections: List<String> = uuid.split('-')
                if (sections.size == 5) {
                    val expected = sections.zip(listOf(8, 4, 4, 4, 12))
                    for ((section, expectedLength) in expected) {
                        var count = 0
                        for (element in section) {
                            // Any letter or digit counts, so a group of the right length passes
                            // whatever letters it has, while another symbol lowers the count and
                            // fails.
                            if (element.isLetterOrDigit()) {
                                count++
                            }
                        }
                        if (count == expectedLength) {
                            continue
                        }
                        return false
                    }
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getBaseUrl(): String {
            // Each index picks either a decoded host or a fixed address; values outside 1 to 7
            // throw as in getEnvironmentSuffix.
            return when (subtractOne(environment)) {
                0 -> "https://${decodeConfigValue("")}/"
                1 -> "https://${decodeConfigValue("")}/"
                2, 4 -> "https://${decodeConfigValue("")}/"
                3 -> "https://api.mocki.io/v2/071c7c55/"
                5, 6 -> "https://${decodeConfigValue("")}/"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun decodeConfigValue(hexEncodedValue: String): String {
            // Fewer than four decoded bytes make copyOfRange throw, which the catch handles.
            try {
                val outerDecoded = Base64.decode(hexEncodedValue, 0)
                // strip two bytes from each end, then reverse what is left
                val shuffleBytes = outerDecoded.copyOfRange(
                    2,
                    outerDecoded.size - 2
                ).reversedArray()
                // The three key bytes repeat through i % bytes.size, so byte 4 uses the first key
                // byte again.
                val bytes = "MAX".toByteArray(Charsets.UTF_8)
                val xored = ByteArray(shuffleBytes.size)
                for (i in shuffleBytes.indices) {
                    xored[i] =
                        (shuffleBytes[i].toInt() xor bytes[i % bytes.size].toInt()).toByte()
                }
                // The XOR output must itself be Base64 text, and its decoded bytes are read as
                // UTF-8.
                val originalBytes = Base64.decode(xored, 0)
                return String(originalBytes, Charsets.UTF_8)
            } catch (t: Throwable) {
                // any malformed value decodes to an empty string
            }
            return ""
        }
    }
}
