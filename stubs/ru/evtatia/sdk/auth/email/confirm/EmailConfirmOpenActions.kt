// Stand-in for the auth SDK's e-mail confirmation open actions (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.email.confirm

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType

/** Open the code entry of the e-mail confirmation. */
data class EmailConfirmOpen(val processType: ProcessType, val processId: String)

/** Open the "check your mail" step of the e-mail confirmation. */
data class EmailCheckOpen(val processType: ProcessType, val processId: String)

/** Open the e-mail confirmation that waits until expireAt. */
data class EmailConfirmTimerOpen(val processType: ProcessType, val processId: String, val expireAt: OffsetDateTime)
