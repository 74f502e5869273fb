// Stand-in for the lazily opened upload session of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** Opens its session on the first request and hands the same one out afterwards. */
class LazySessionHolder {
    /** The records waiting in the session; update changes them under the session's lock. */
    class Session {
        private val records = ArrayList<Any?>()

        fun update(block: (MutableList<Any?>) -> Unit) {
            synchronized(records) { block(records) }
        }

        fun snapshot(): List<Any?> = synchronized(records) { records.toList() }
    }

    private val opened by lazy { Session() }

    fun getSession(): Session = opened
}
