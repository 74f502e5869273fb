/*
 * Manages a signed premium licence and the screen that buys, activates, shows and removes it. A
 * licence key is verified offline against an Ed25519 public key, stored under the preference
 * "license_key", and read back for each status or activity check. The Compose screen drives one of
 * two payment flows: opening an offer page, then creating a payment through the relay, then
 * opening its confirmation page, then fetching the key, or accepting a pasted key. All network
 * calls go through sendRequest on the IO dispatcher, and results flow back into Compose state and
 * toasts on the calling scope.
 */
package app.block

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.activity.result.contract.ActivityResultContracts
import com.google.crypto.tink.subtle.Ed25519Verify
import com.obtano.massmediablock.direct.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale

/**
 * Stateless holder; every piece of persistent state lives in BlockUtils.prefs, so each function
 * reads fresh values on every call.
 */
object LicenseManager {

    private const val RELAY_BASE = "https://api.example"
    private const val SITE_URL = "https://site.example"
    /**
     * Hex-encoded public key; decodeLicense turns each two-character pair into one byte.
     */
    private const val LICENSE_PUBLIC_KEY = "d4b1860a3bca11a98c04777207d8120a4c9f33cff7a9485b5562c44b20a0b581"

    /** The relay's base address; the setting mmb.relay points it elsewhere (a test's own server). */
    @JvmStatic
    fun relayBase(): String = System.getProperty("mmb.relay") ?: RELAY_BASE

    /**
     * Builds the licence screen; local state is remembered across recompositions, while activity
     * and status are derived from stored preferences.
     */
    @Composable
    fun Content() {
        val ctx = LocalContext.current
        val scope = rememberCoroutineScope()
        // Text of a pasted licence key; cleared only once that key verifies and is saved.
        val keyInput = remember { mutableStateOf("") }
        // In the Russian-locale flow this field feeds both createPayment and the manual check,
        // trimmed each time.
        val sp = remember { mutableStateOf("") }
        val status = remember { mutableStateOf(getLicenseStatus()) }
        val spinner = remember { mutableStateOf(false) }
        val showDialog = remember { mutableStateOf(false) }
        // Read from stored preferences on every composition rather than held in state; it picks
        // which button set is shown below.
        val active = isActive(loadLicense())
        val payOkStr = stringResource(R.string.pay_success)
        val payBadStr = stringResource(R.string.pay_failed)
        // Id of the payment whose confirmation page is open; empty when no activation is pending.
        val lastPayment = remember { mutableStateOf("") }

        // Back from the payment page: activates the license of the last payment
        val activationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            val payment = lastPayment.value
            // Cleared before use so that a later return from the same launcher, with no new
            // payment, starts no second activation.
            lastPayment.value = ""
            if (payment.isNotEmpty()) {
                spinner.value = true
                scope.launch { activateLicense(payOkStr, payBadStr, status, spinner, ctx, payment) }
            }
        }

        // Creates a payment for the entered data and opens its confirmation page
        val paymentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            spinner.value = true
            // createPayment does blocking HTTP, so it runs on IO; the spinner and toast updates
            // then happen back in the composition scope.
            scope.launch {
                val payment = withContext(Dispatchers.IO) { createPayment(sp.value.trim()) }
                spinner.value = false
                if (payment == null) {
                    Toast.makeText(ctx, payBadStr, Toast.LENGTH_LONG).show()
                } else {
                    // createPayment has already ensured both "id" and "url" are non-empty, so the
                    // id stored here is usable for the activation step.
                    lastPayment.value = payment.optString("id")
                    activationLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(payment.optString("url"))))
                }
            }
        }

        // Manual check: the field's text goes straight to pollLicenseFetch as the payment
        // argument, with no payment created first.
        val activate = {
            spinner.value = true
            scope.launch { activateLicense(payOkStr, payBadStr, status, spinner, ctx, sp.value.trim()) }
            Unit
        }

        Column {
            Text(status.value, style = MaterialTheme.typography.bodyLarge)

            if (spinner.value) {
                Text(
                    stringResource(R.string.pay_processing),
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Not active covers both having no licence and having an expired one; either way the
            // buy options are shown.
            if (!active) {
                if (BlockUtils.isRussian()) {
                    OutlinedTextField(
                        value = sp.value,
                        onValueChange = { sp.value = it },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        label = BlockUtils.paymentLabel,
                        singleLine = true
                    )

                    // Opens the offer page first; the payment is created only when the user comes
                    // back from it, in paymentLauncher's callback.
                    Button(
                        onClick = { paymentLauncher.launch(paymentIntent(ctx)) },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        enabled = !spinner.value,
                        content = BlockUtils.payButtonContent
                    )

                    // Disabled while a request runs, which keeps two activations from overlapping.
                    Button(
                        onClick = activate,
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        enabled = !spinner.value,
                        colors = ButtonDefaults.buttonColors(Color(0xFFF5F1E8), Color(0xFF1D1346)),
                        content = BlockUtils.checkPaymentButtonContent
                    )
                } else {
                    Button(
                        onClick = { openUrl(ctx, "$SITE_URL/pay") },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        content = BlockUtils.foreignPayButtonContent
                    )
                }
                Text(
                    stringResource(R.string.buy_hint),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            } else {
                if (BlockUtils.isRussian()) {
                    OutlinedButton(onClick = { openUrl(ctx, "$SITE_URL/status") }, content = BlockUtils.linkButtonContent)
                } else {
                    OutlinedButton(onClick = { openUrl(ctx, "$SITE_URL/status") }, content = BlockUtils.foreignLinkButtonContent)
                }
                // Opens a confirmation dialog; the stored key is removed only on its OK button.
                OutlinedButton(onClick = { showDialog.value = true }, content = BlockUtils.dialogButtonContent)
            }

            if (showDialog.value) {
                AlertDialog(
                    onDismissRequest = { showDialog.value = false },
                    confirmButton = {
                        TextButton(onClick = {
                            BlockUtils.prefs.edit().remove("license_key").apply()
                            status.value = getLicenseStatus()
                            showDialog.value = false
                        }) { Text(stringResource(android.R.string.ok)) }
                    },
                    dismissButton = {
                        TextButton(onClick = { showDialog.value = false }) { Text(stringResource(android.R.string.cancel)) }
                    },
                    title = BlockUtils.dialogTitle,
                    text = BlockUtils.dialogText
                )
            }

            OutlinedTextField(
                value = keyInput.value,
                onValueChange = { keyInput.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = BlockUtils.keyLabel
            )

            // Read here because stringResource may be called only during composition, not inside
            // the click handler.
            val invalidText = stringResource(R.string.license_invalid)
            Button(
                onClick = {
                    val key = keyInput.value.trim()
                    if (decodeLicense(key) == null) {
                        status.value = invalidText
                    } else {
                        // The key is stored only after decodeLicense accepts it, so loadLicense
                        // never meets a key that failed to verify when saved.
                        BlockUtils.prefs.edit().putString("license_key", key).apply()
                        keyInput.value = ""
                        status.value = getLicenseStatus()
                    }
                },
                modifier = Modifier.padding(top = 8.dp),
                content = BlockUtils.activateKeyButtonContent
            )
        }
    }

    /**
     * Writes a Boolean Compose state; activateLicense uses it to stop the spinner.
     */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Fetches and stores the licence for a payment, then refreshes status, clears loading and
     * toasts success or failure.
     */
    @JvmStatic
    suspend fun activateLicense(
        successText: String,
        failureText: String,
        status: MutableState<String>,
        loading: MutableState<Boolean>,
        context: Context,
        key: String
    ) {
        // A null result means any failure: network, non-2xx reply, or a key that does not verify.
        val result = withContext(Dispatchers.IO) { pollLicenseFetch(key) }
        // Status is refreshed even on failure, so it reflects whatever key is stored at this
        // point.
        status.value = getLicenseStatus()
        setFlag(loading, false)
        Toast.makeText(context, if (result == null) failureText else successText, Toast.LENGTH_LONG).show()
    }

    /**
     * Produces the status line in Russian or English from the stored licence and the custom-site
     * count.
     */
    @JvmStatic
    fun getLicenseStatus(): String {
        val ru = BlockUtils.isRussian()
        val lic = loadLicense()
        // The count is shown against a fixed limit of 10, e.g. three stored entries give "3/10".
        val customSize = BlockUtils.getStringSet("customs").size

        return if (lic == null) {
            if (ru) "Бесплатный план ($customSize/10 своих сайтов)"
            else "Free plan ($customSize/10 custom sites)"
        } else if (isActive(lic)) {
            // "expires" is in Unix seconds, so it is multiplied by 1000 for Date; expires 100
            // becomes Date(100000).
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(lic.optLong("expires") * 1000))
            if (ru) "Premium – активен до $date" else "Premium – active until $date"
        } else {
            if (ru) "Premium – истёк (блокировки не затронуты)" else "Premium – expired (blocks unaffected)"
        }
    }

    /**
     * Both a missing token and an empty stored token give null.
     */
    @JvmStatic
    fun loadRelayToken(): String? = BlockUtils.prefs.getString("relay_token", "").orEmpty().takeIf { it.isNotEmpty() }

    /**
     * A stored key that no longer verifies also yields null, so the screen then treats it as the
     * free plan.
     */
    @JvmStatic
    fun loadLicense(): JSONObject? = BlockUtils.prefs.getString("license_key", "").orEmpty().takeIf { it.isNotEmpty() }?.let { decodeLicense(it) }

    /**
     * Accepts only "MMB1.<payload>.<signature>" with URL-safe Base64 parts; any malformed part or
     * bad signature gives null.
     */
    @JvmStatic
    fun decodeLicense(key: String): JSONObject? {
        return try {
            val t = key.trim()
            val parts = t.split(".")
            // Exactly three dot-separated parts are required; "MMB1.a.b.c" splits into four and is
            // rejected.
            if (parts.size != 3 || parts[0] != "MMB1") return null

            val decoder = Base64.getUrlDecoder()
            val payloadBytes = decoder.decode(parts[1])
            val sigBytes = decoder.decode(parts[2])
            // 64 hex characters make the 32 bytes of an Ed25519 public key.
            val pubBytes = LICENSE_PUBLIC_KEY.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

            // Signature check of the payload against the public key
            Ed25519Verify(pubBytes).verify(sigBytes, payloadBytes)

            // The payload is parsed as JSON only after the signature check passes, since Tink's
            // verify throws on a mismatch.
            JSONObject(String(payloadBytes, Charsets.UTF_8))
        } catch (e: Exception) {
            // Bad Base64, a failed signature and invalid JSON all end here as null.
            null
        }
    }

    /**
     * Compares "expires" in Unix seconds with the current time, also in seconds.
     */
    @JvmStatic
    fun isActive(lic: JSONObject?): Boolean {
        val now = System.currentTimeMillis() / 1000
        // A licence with no "expires" field reads as 0 and so counts as expired.
        return lic != null && lic.optLong("expires") > now
    }

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW.
     */
    @JvmStatic
    fun openUrl(ctx: Context, url: String) {
        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Posts text with the stored relay token; without a token it returns false and sends nothing.
     */
    @JvmStatic
    fun sendMessage(text: String): Boolean {
        val token = loadRelayToken() ?: return false
        val body = JSONObject()
            .put("token", token)
            .put("text", text)
        return sendRequest(body, "POST", "/send") != null
    }

    /** Before paying: the site's offer page, which the user reads and leaves to go on. */
    @JvmStatic
    fun paymentIntent(ctx: Context): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("$SITE_URL/offer"))

    /** Creates a payment for the receipt e-mail; its "id" and the "url" of its confirmation page. */
    @JvmStatic
    fun createPayment(email: String): JSONObject? =
        sendRequest(JSONObject().put("email", email), "POST", "/payment")
            ?.let { try { JSONObject(it) } catch (e: Exception) { null } }
            ?.takeIf { it.optString("id").isNotEmpty() && it.optString("url").isNotEmpty() }

    /** The same payment as an (id, url) pair. */
    @JvmStatic
    fun fetchApprove(input: String): Pair<String, String>? =
        createPayment(input)?.let { Pair(it.getString("id"), it.getString("url")) }

    /** The licence key of a paid payment (or the e-mail it was made for), stored when it verifies. */
    @JvmStatic
    fun pollLicenseFetch(payment: String): String? {
        // URLEncoder form-encodes the value, so "a b@x" is sent as "a+b%40x".
        val key = sendRequest(null, "GET", "/license?payment=" + URLEncoder.encode(payment, "UTF-8"))?.trim() ?: return null
        // The key is saved only if it verifies, so a failed or forged reply leaves the stored
        // licence untouched.
        if (decodeLicense(key) == null) return null
        BlockUtils.saveString("license_key", key)
        return key
    }

    /**
     * Calls the relay at relayBase() + path and returns the 2xx response body, or null for any
     * other status or any exception.
     */
    @JvmStatic
    fun sendRequest(body: JSONObject?, method: String, path: String): String? {
        return try {
            // Each call opens its own connection; nothing is shared or reused between calls.
            val connection = (URL(relayBase() + path).openConnection() as HttpURLConnection).apply {
                requestMethod = method
                // Connecting and reading are each limited to 10 seconds, so one call blocks for at
                // most about 20 seconds.
                connectTimeout = 10_000
                readTimeout = 10_000
                setRequestProperty("User-Agent", "MassMediaBlock-Android (+https://site.example)")
                if (body != null) {
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                    // The body is sent as UTF-8 JSON only when present, so GET calls pass null and
                    // send no body.
                    outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                }
            }
            val code = connection.responseCode
            // Redirects left unfollowed and error statuses alike fall outside 200..299 and give
            // null.
            if (code in 200..299) {
                connection.inputStream.bufferedReader(Charsets.UTF_8).readText()
            } else null
        } catch (_: Exception) {
            // Timeouts, DNS failures and malformed URLs are all reported to callers as null, never
            // thrown.
            null
        }
    }
}
