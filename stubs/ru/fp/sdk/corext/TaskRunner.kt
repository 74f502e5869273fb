// Stand-in for a task runner of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** Runs its task once, in the caller's coroutine. */
class TaskRunner(private val task: suspend () -> Any?) {
    suspend fun run(): Any? = task()
}
