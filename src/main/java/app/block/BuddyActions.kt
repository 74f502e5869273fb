/*
 * Pairs and unpairs the device with a buddy over the relay, and polls it. pair stores the token
 * and link returned by POST /pair. unpair reports the token and clears all three pairing
 * preferences. refresh asks /status for the buddy's name until one is stored, then hands replies
 * to PendingActions.processReplies. Invoking an instance runs pair or unpair according to kind and
 * then always calls onDone, whether or not pairing worked.
 */
package app.block

import android.content.Context
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The buddy section's work, run on a worker thread: 0 pairs (the relay issues a token and the link
 * to send to the buddy), 1 unpairs; then [onDone] refreshes the screen.
 */
class BuddyActions(val kind: Int, val onDone: () -> Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 0) pair() else unpair()
        onDone()
    }

    companion object {
        @JvmStatic
        fun pair(): Boolean {
            // A null body or a reply that is not JSON returns false and leaves the stored pairing
            // unchanged.
            val body = LicenseManager.sendRequest(JSONObject(), "POST", "/pair") ?: return false
            val answer = try { JSONObject(body) } catch (e: Exception) { return false }
            BlockUtils.prefs.edit()
                .putString("relay_token", answer.getString("token"))
                .putString("pair_link", answer.getString("link"))
                .remove("buddy_name")
                .apply()
            return true
        }

        @JvmStatic
        fun unpair() {
            // The relay is told only when a token is stored, and its answer is ignored; the local
            // preferences are cleared either way.
            LicenseManager.loadRelayToken()?.let { LicenseManager.sendRequest(JSONObject().put("token", it), "POST", "/unpair") }
            BlockUtils.prefs.edit().remove("relay_token").remove("pair_link").remove("buddy_name").apply()
        }

        /** The main screen's background task: the buddy's name once they joined, then their replies. */
        @JvmStatic
        fun refresh(ctx: Context) {
            // While unpaired nothing happens, not even reply processing.
            val token = LicenseManager.loadRelayToken() ?: return
            if (BlockUtils.getString("buddy_name").isEmpty()) {
                // The token goes into the query string, so it is URL-encoded.
                val status = LicenseManager.sendRequest(null, "GET", "/status?token=" + URLEncoder.encode(token, "UTF-8"))
                val buddy = status?.let { try { JSONObject(it).optString("buddy") } catch (e: Exception) { null } }
                // An empty or missing buddy field leaves buddy_name unset, so the next refresh
                // asks again.
                if (!buddy.isNullOrEmpty()) BlockUtils.saveString("buddy_name", buddy)
            }
            PendingActions.processReplies(ctx)
        }
    }
}
