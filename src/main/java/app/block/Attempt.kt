/*
 * Holds a domain, browser and ts; equal instances hash alike because hashCode mixes all three
 * fields.
 */
package app.block

data class Attempt(
    val domain: String,
    val ts: Long,
    val browser: String
) {
    val timestamp: Long get() = ts

    override fun hashCode(): Int = (ts.hashCode() * 31 + domain.hashCode()) * 31 + browser.hashCode()

    override fun toString(): String = "Attempt(ts=$ts, domain=$domain, browser=$browser)"
}
