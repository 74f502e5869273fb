/*
 * Maps an integer case to a deferred dispatch of one fixed object on AcceptTermsDependencies, and
 * several indices share the same object.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmInProgress
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmFailed
import ru.evtatia.sdk.auth.email.confirm.LottieResult
import ru.evtatia.sdk.auth.email.confirm.PermissionUtil

// Suspend block that hands a fixed object to dispatch, picked by caseIndex.
internal fun AcceptTermsDependencies.emailConfirmSuspendLambda(caseIndex: Int): suspend () -> Unit =
    when (caseIndex) {
        // Indices 0, 2 and 3 dispatch PermissionUtil, while 1 and 4 dispatch LottieResult.
        0 -> suspend { dispatch(PermissionUtil) }
        1 -> suspend { dispatch(LottieResult) }
        2 -> suspend { dispatch(PermissionUtil) }
        3 -> suspend { dispatch(PermissionUtil) }
        4 -> suspend { dispatch(LottieResult) }
        // Only index 5 yields EmailConfirmInProgress. Any value outside 0..5, negatives included,
        // yields EmailConfirmFailed.
        5 -> suspend { dispatch(EmailConfirmInProgress) }
        else -> suspend { dispatch(EmailConfirmFailed) }
    }
