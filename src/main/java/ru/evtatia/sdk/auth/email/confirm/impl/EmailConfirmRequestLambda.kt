/*
 * Builds a deferred action on AcceptTermsDependencies that sends an email confirmation request.
 * caseIndex chooses which source subtype supplies the code.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.auth.email.confirm.ConfirmEmailRequest
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmParams
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmSource
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmSourceFirst
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmSourceSecond

// Suspend block that dispatches a ConfirmEmailRequest built from the source's code and the params' process id.
internal fun AcceptTermsDependencies.emailConfirmRequestLambda(
    source: EmailConfirmSource,
    params: EmailConfirmParams,
    caseIndex: Int
): suspend () -> Unit = when (caseIndex) {
    // Index 0 expects an EmailConfirmSourceFirst. The cast runs only when the block is invoked, so
    // a mismatched source throws ClassCastException then.
    0 -> suspend {
        dispatch(ConfirmEmailRequest(code = (source as EmailConfirmSourceFirst).code, processId = params.processId))
    }
    else -> suspend {
        // Any index other than 0, including negatives, casts the source to
        // EmailConfirmSourceSecond.
        dispatch(ConfirmEmailRequest(code = (source as EmailConfirmSourceSecond).code, processId = params.processId))
    }
}
