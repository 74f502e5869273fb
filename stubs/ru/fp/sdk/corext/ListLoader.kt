// Stand-in for the list loader of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** Reads the list of records waiting in a session. */
object ListLoader {
    fun loadList(session: LazySessionHolder.Session): List<Any?> = session.snapshot()
}
