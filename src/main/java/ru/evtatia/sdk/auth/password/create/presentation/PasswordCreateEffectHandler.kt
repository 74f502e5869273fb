/*
 * Translates view-model effects for the password-creation screen into UI reactions: showing the
 * reset-process dialog, emitting notices on the shared flow, and navigating through the router.
 * Dialog visibility is a Compose state shared with the screen, which clears it when the dialog is
 * dismissed.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import android.content.Context

import androidx.compose.runtime.MutableState

import com.obtano.massmediablock.direct.R

import kotlinx.coroutines.flow.MutableSharedFlow

import notice.Notice
import noticeext.showError
import noticefactory.NoticeFactory

import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.ErrorPasswordRequirementsViolated
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.password.create.CloseRequested
import ru.evtatia.sdk.auth.password.create.EmailConfirmedResult
import ru.evtatia.sdk.auth.password.create.PasswordCreateEffect
import ru.evtatia.sdk.auth.password.create.PasswordCreateFallbackRequest
import ru.evtatia.sdk.auth.password.create.ProcessInProgress
import ru.evtatia.sdk.auth.password.create.ShowError
import ru.evtatia.sdk.auth.password.create.ShowFailure
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ActivityCallback

class PasswordCreateEffectHandler(
    private val presenter: MutableSharedFlow<Notice>,
    private val errorMapper: ActivityCallback,
    private val router: AuthRouter,
    private val dialogVisible: MutableState<Boolean>,
    private val context: Context,
    private val resultData: ResultData,
    private val route: AuthRoute.PasswordCreate,
) {

    suspend fun handle(effect: PasswordCreateEffect) {
        // A ProcessInProgress effect and an expired-process error both open the dialog. A
        // password-requirements error shows its own title, and any other error falls back to the
        // generic auth error text. Failures are mapped by the ActivityCallback before they are
        // shown.
        when (effect) {
            is ProcessInProgress -> dialogVisible.value = true
            is ShowError -> when (val error = effect.error) {
                is RegistrationProcessError.ProcessExpired -> dialogVisible.value = true
                is ErrorPasswordRequirementsViolated -> presenter.emit(NoticeFactory.create(error.title))
                else -> presenter.emit(NoticeFactory.create(context.getString(R.string.auth_default_error)))
            }
            is ShowFailure -> presenter.showError(errorMapper.map(effect.failure))
            is EmailConfirmedResult -> {
                // The marketing choice is stored before navigation, so it is recorded before the
                // next screen opens.
                resultData.setMarketingNewsLetterByEmailAccepted(effect.marketing)
                router.openProcess(effect.process, route)
            }
            is PasswordCreateFallbackRequest -> {
                resultData.setMarketingNewsLetterByEmailAccepted(effect.marketing)
                // Same as the confirmed-email case, except that it opens the registration process
                // instead of the plain process.
                router.openRegistrationProcess(effect.process, route)
            }
            is CloseRequested -> router.close()
        }
    }
}
