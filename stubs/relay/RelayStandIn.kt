// Stand-in for the maker's relay and payment servers (https://api.example, https://payments.example)
// and for the public blocklists: a small HTTP server on 127.0.0.1 for tests and the start command.
package relay

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps what the app sends for the buddy, hands out the replies that [reply] put in, pairs a
 * buddy through the link it issues, and serves files put in with [serve]. Payments stay unpaid:
 * a payment can be created, but its licence and a renewal are always refused.
 */
class RelayStandIn : AutoCloseable {
    /** Texts posted to /send, in order. */
    val sent = CopyOnWriteArrayList<String>()
    private val buddies = ConcurrentHashMap<String, String>()
    private val codes = ConcurrentHashMap<String, String>()
    private val replies = ConcurrentHashMap<String, MutableList<String>>()
    private val files = ConcurrentHashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { handle(it) }
        server.start()
    }

    /** The buddy opens the pairing link and gives a name. */
    fun join(link: String, name: String) {
        val token = codes.remove(link.substringAfterLast('/')) ?: error("unknown link $link")
        buddies[token] = name
    }

    /** The buddy's reply to the paired user (the only or latest pairing). */
    fun reply(text: String) {
        val token = buddies.keys.lastOrNull() ?: error("no buddy paired")
        replies.getOrPut(token) { CopyOnWriteArrayList() }.add(text)
    }

    fun serve(path: String, body: String) {
        files[path] = body
    }

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8).let { if (it.isEmpty()) JSONObject() else JSONObject(it) }
        when {
            path == "/pair" -> {
                val token = UUID.randomUUID().toString()
                val code = UUID.randomUUID().toString().take(8)
                codes[code] = token
                answer(ex, 200, JSONObject().put("token", token).put("link", "$url/p/$code").toString())
            }
            path == "/status" -> answer(ex, 200, JSONObject().put("buddy", buddies[query["token"]] ?: "").toString())
            path == "/unpair" -> { buddies.remove(body.optString("token")); answer(ex, 200, "{}") }
            path == "/send" -> {
                if (buddies.containsKey(body.optString("token")) || codes.containsValue(body.optString("token"))) {
                    sent.add(body.getString("text"))
                    answer(ex, 200, "{}")
                } else answer(ex, 403, "{}")
            }
            path == "/poll" -> {
                val queued = replies.remove(query["token"]) ?: emptyList<String>()
                answer(ex, 200, JSONArray(queued).toString())
            }
            path == "/payment" -> {
                val id = "pay-" + UUID.randomUUID().toString().take(8)
                answer(ex, 200, JSONObject().put("id", id).put("url", "$url/pay/$id").toString())
            }
            path.startsWith("/pay/") -> answer(ex, 200, "<html><body>Payment ${path.substringAfterLast('/')}: not paid.</body></html>")
            path == "/license" || path == "/renew" -> answer(ex, 402, "not paid")
            files.containsKey(path) -> answer(ex, 200, files.getValue(path))
            else -> answer(ex, 404, "")
        }
    }

    private fun answer(ex: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }
}
