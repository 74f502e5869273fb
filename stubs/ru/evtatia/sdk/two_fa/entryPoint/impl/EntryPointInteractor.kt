// Stand-in for the two-factor SDK's entry point interactor interface, which is not served.
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint

interface EntryPointInteractor {
    /** Loads the process's confirmation options and answers with the outcome as an action. */
    suspend fun loadContext(processId: String): EntryPoint.Action
}
