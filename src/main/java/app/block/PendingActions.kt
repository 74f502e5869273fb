/*
 * Queues restricting changes as rows in the pending table and resolves them in one of two ways:
 * through buddy replies polled from the relay, or, when no buddy name is stored, by time-based
 * auto-approval. add inserts a row and messages the buddy with the row id. processReplies and
 * autoApprovePending both resolve a row through takePending and skip it when that returns null.
 * Only then do they call applyAction, which writes the change into BlockUtils preferences, string
 * sets or schedules.
 */
package app.block

import android.content.Context
import java.net.URLEncoder
import org.json.JSONArray

/**
 * Pending actions that need the buddy to reply APPROVE/DENY over the relay,
 * or are auto-approved after a waiting period if no buddy is set. Kinds: "disable",
 * "remove", "pause" (minutes), "schedule_remove" (schedule id as string).
 */
object PendingActions {
    @JvmField
    val actions = setOf("remove", "disable", "pause", "schedule_remove")

    /** Queue an action and ask the buddy over the relay to approve or deny it. */
    @JvmStatic
    fun add(kind: String, arg: String) {
        // An unknown kind throws IllegalArgumentException before anything is written.
        require(kind in actions)
        val db = BlockUtils.db
        db.execSQL(
            "INSERT INTO pending(kind,arg,ts) VALUES(?,?,?)",
            arrayOf(kind, arg, System.currentTimeMillis())
        )
        // Reads the rowid the insert just assigned. The buddy quotes this id back in APPROVE/DENY.
        val id = BlockUtils.db.rawQuery("SELECT last_insert_rowid()", null).use {
            it.moveToFirst(); it.getLong(0)
        }
        val desc = BlockUtils.describeAction(kind, arg)
        // Both texts are built, and pickLocalized selects one for the relay message.
        val ru = "⚠️ ${BlockUtils.userName()} просит: $desc.\nОтветьте APPROVE $id или DENY $id"
        val en = "⚠️ ${BlockUtils.userName()} requests: $desc.\nReply APPROVE $id or DENY $id"
        LicenseManager.sendMessage(BlockUtils.pickLocalized(en, ru))
    }

    /** Apply a previously queued action by kind + arg. */
    fun applyAction(kind: String, arg: String) {
        // Unknown kinds do nothing. A pause arg of "30" sets pause_until to now plus 1,800,000 ms.
        // A non-numeric pause or schedule_remove arg throws NumberFormatException. Only disable
        // and pause bump dataVersion here.
        when (kind) {
            "disable" -> { BlockUtils.prefs.edit().putBoolean("cat_$arg", false).apply(); BlockUtils.dataVersion++ }
            "remove" -> {
                // A custom domain is dropped from the custom list; any other one becomes an exception
                if (arg in BlockUtils.getStringSet("customs")) {
                    // The whole stored set is rewritten without arg. The exceptions branch
                    // rewrites its set in the same way, with arg added.
                    BlockUtils.putStringSet("customs", BlockUtils.getStringSet("customs") - arg)
                } else {
                    BlockUtils.putStringSet("exceptions", BlockUtils.getStringSet("exceptions") + arg)
                }
            }
            "pause" -> { BlockUtils.prefs.edit().putLong("pause_until", System.currentTimeMillis() + arg.toLong() * 60_000L).apply(); BlockUtils.dataVersion++ }
            "schedule_remove" -> BlockUtils.saveSchedules(BlockUtils.loadSchedules().filterNot { it.id == arg.toInt() })
        }
    }

    /**
     * If no buddy is set, auto-approve requests after their waiting period:
     * 15 minutes, or 24 hours for "remove" requests.
     */
    fun autoApprovePending(ctx: Context) {
        // Any non-empty buddy name turns auto-approval off, so requests then wait for replies.
        if (BlockUtils.getString("buddy_name").isNotEmpty()) return
        val now = System.currentTimeMillis()
        val cutoff15 = now - 15 * 60 * 1000L
        // Non-remove rows qualify once they are older than cutoff15, which is 900,000 ms before
        // now.
        val nonRemove15 = BlockUtils.loadPendingBefore(cutoff15).filter { it.kind != "remove" }
        val cutoff24 = now - 24 * 60 * 60 * 1000L
        // cutoff24 is 86,400,000 ms before now. A remove request that is 20 hours old is filtered
        // out of the first list and is not yet in this one, so it keeps waiting.
        val removeAll24 = BlockUtils.loadPendingBefore(cutoff24).filter { it.kind == "remove" }
        // The kind filters are disjoint, so no request appears twice. Remove requests are applied
        // first.
        val toDrain = (removeAll24 + nonRemove15)
        for (req in toDrain) {
            val id = req.id; val arg = req.arg; val kind = req.kind
            // A null from takePending means the row is no longer pending, so nothing is applied.
            if (BlockUtils.takePending(id) == null) continue
            applyAction(kind, arg)
            val txt = BlockUtils.describeAction(kind, arg)
            BlockUtils.showNotification(ctx, BlockUtils.pickLocalized(
                en = "✅ No buddy set – auto-approved after the waiting period: $txt",
                ru = "✅ Напарник не задан – авто-одобрено после ожидания: $txt"
            ))
        }
    }

    /** Fetch relay messages and apply APPROVE/DENY replies by id. */
    fun processReplies(ctx: Context) {
        // Without a stored relay token there is no poll and no message is processed.
        val tok = LicenseManager.loadRelayToken()
        val msgs = if (tok != null) {
            // A null response or unparseable JSON gives an empty list. Each array element is read
            // as a string.
            LicenseManager.sendRequest(null, "GET", "/poll?token=" + URLEncoder.encode(tok, "UTF-8"))?.let { arr ->
                try { JSONArray(arr).let { a -> (0 until a.length()).map { a.getString(it) } } }
                catch (e: Exception) { emptyList() }
            } ?: emptyList()
        } else emptyList()
        for (msg in msgs) {
            // The match must be at the start of the trimmed text and ignores case. For example,
            // "approve 12 ok" yields APPROVE and 12, but "ok APPROVE 12" is skipped.
            val m = Regex("""^(APPROVE|DENY)\s+(\d+)""", RegexOption.IGNORE_CASE).find(msg.trim()) ?: continue
            val verdict = m.groupValues[1].uppercase()
            val id = m.groupValues[2].toLong()
            val req = BlockUtils.takePending(id)
            if (req == null) {
                // For an unknown id, the reply lists what is still queued, for example "No pending
                // request #7. Waiting for a decision: #3, #5".
                val list = BlockUtils.loadPending().joinToString(", ") { "#${it.id}" }
                val enBase = "No pending request #$id."
                val ruBase = "Нет запроса #$id."
                val enNote = if (list.isEmpty()) "" else " Waiting for a decision: $list"
                val ruNote = if (list.isEmpty()) "" else " Ожидают решения: $list"
                val message = if (BlockUtils.isRussian()) ruBase + ruNote else enBase + enNote
                LicenseManager.sendMessage(message); continue
            }
            val kind = req.kind; val arg = req.arg
            val desc = BlockUtils.describeAction(kind, arg)
            val message: String
            // Only APPROVE applies the change. DENY drops the taken request and only reports it.
            if (verdict == "APPROVE") {
                applyAction(kind, arg)
                message = BlockUtils.pickLocalized(
                    en = "✅ Approved and applied: $desc",
                    ru = "✅ Одобрено и применено: $desc"
                )
            } else {
                message = BlockUtils.pickLocalized(
                    en = "❌ Denied: $desc",
                    ru = "❌ Отклонено: $desc"
                )
            }
            // The outcome goes both to the relay and to a local notification.
            LicenseManager.sendMessage(message)
            BlockUtils.showNotification(ctx, message)
        }
    }
}
