/*
 * Turns each passport effect into a visible action on the screen. Depending on the effect, it
 * emits notices into a flow collector, writes Compose state holders that the screen's sheets and
 * dialogs observe, navigates through the router, or finishes the host activity with a result. An
 * OAuth connect request goes to a separate method. That method picks a provider activity, checks
 * the request's parameters and starts it through that provider's result launcher. When the
 * parameters are missing, it emits a generic error notice instead. The handler only sets the state
 * holders and never clears them. Since emitting is a suspend call, handle must run inside a
 * coroutine.
 */
package ru.evtatia.sdk.auth.passport.presentation

import alerts.errorNotice
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.obtano.massmediablock.direct.R
import errors.emitError
import helpers.getSberReturnUrl
import notice.NoticeEvent
import notice.NoticeState
import kotlinx.coroutines.flow.FlowCollector
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.VkOauthCodeParameters
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.passport.FinishWithFailure
import ru.evtatia.sdk.auth.passport.OpenUrl
import ru.evtatia.sdk.auth.passport.PassportEffect
import ru.evtatia.sdk.auth.passport.ShowBindErrorDialog
import ru.evtatia.sdk.auth.passport.ShowBindSuccessDialog
import ru.evtatia.sdk.auth.passport.ShowConfirmDialog
import ru.evtatia.sdk.auth.passport.ShowInfoDialog
import ru.evtatia.sdk.auth.passport.ShowLoading
import ru.evtatia.sdk.auth.passport.ShowLoadingIndicator
import ru.evtatia.sdk.auth.passport.ShowMessage
import ru.evtatia.sdk.auth.passport.ShowNextStep
import ru.evtatia.sdk.auth.passport.ShowProviderChooser
import ru.evtatia.sdk.auth.passport.ShowSocialAccountDialog
import ru.evtatia.sdk.auth.passport.HideLoadingIndicator
import ru.evtatia.sdk.auth.passport.LaunchSocialAccountFlow
import ru.evtatia.sdk.auth.passport.StartOauthConnect
import ru.evtatia.sdk.auth.passport.ShowFailure
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ConfirmBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.InfoBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetData
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaConstants
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity
import ru.evtatia.sdk.auth.utils.ActivityCallback
import runtime.RuntimeViewModel

internal class PassportEffectHandler(
    private val events: FlowCollector<NoticeEvent>,
    private val config: Config,
    private val context: Context,
    private val errorMessages: ActivityCallback,
    private val router: AuthRouter,
    private val profile: AuthRoute.PassportProfile,
    private val openUrl: (String?) -> Unit,
    private val successDialog: MutableState<SocialAccountBindingBottomSheetData?>,
    private val confirmDialog: MutableState<ConfirmBottomSheetData?>,
    private val infoDialog: MutableState<InfoBottomSheetData?>,
    private val contactSupportDialog: MutableState<EmailTechnicalSupportBottomSheetData?>,
    private val loading: MutableState<Boolean?>,
    private val progress: MutableState<Boolean?>,
    private val dismissed: MutableState<Boolean?>,
    private val providerChooser: MutableState<OauthServiceProvider?>,
    private val socialAccountDialog: MutableState<OauthServiceProvider?>,
    private val activity: Activity?,
    private val resultData: ResultData,
    private val navigator: RuntimeViewModel,
    private val remoteConfig: RemoteConfig,
    private val sberLauncher: ActivityResultLauncher<Intent>,
    private val vkLauncher: ActivityResultLauncher<Intent>,
    private val esiaLauncher: ActivityResultLauncher<Intent>,
) {

    /**
     * Runs one effect. Only the cases listed here have an action, and any other subtype falls
     * through silently because the when is used as a statement.
     */
    suspend fun handle(effect: PassportEffect) {
        when (effect) {
            is ShowMessage -> {
                events.emit(NoticeEvent(NoticeState.SUCCESS, effect.text))
            }

            is ShowBindSuccessDialog -> {
                // The remote text, when present, overrides the localized title for every provider.
                // If config.remoteConfig or its text is null, the title is the string resource
                // formatted with providerName(effect.provider).
                successDialog.value = SocialAccountBindingBottomSheetData(
                    title = config.remoteConfig?.sberIdBoundSuccessText
                        ?: context.getString(
                            R.string.auth_social_account_binding_success_dialog_title,
                            errorMessages.providerName(effect.provider),
                        ),
                    actionText = context.getString(R.string.auth_social_account_binding_success_dialog_action),
                )
            }

            is ShowBindErrorDialog -> {
                // The bind error reuses the same sheet state as the success case. It puts the
                // failure message in the title and uses an error action label, so only one binding
                // sheet can be pending at a time.
                successDialog.value = SocialAccountBindingBottomSheetData(
                    title = errorMessages.failureMessage(effect.failure),
                    actionText = context.getString(R.string.auth_social_account_binding_error_dialog_action),
                )
            }

            is ShowConfirmDialog -> {
                confirmDialog.value = ConfirmBottomSheetData(effect.text, effect.isCancelable)
            }

            is ShowInfoDialog -> {
                infoDialog.value = InfoBottomSheetData(effect.text)
            }

            is ShowFailure -> {
                val failure = effect.failure
                // A FeatureFailure whose error is ErrorContactTechnicalSupport opens the support
                // sheet. The early return keeps the generic error notice from being emitted as
                // well.
                if (failure is FeatureFailure && failure.error is ErrorContactTechnicalSupport) {
                    contactSupportDialog.value = EmailTechnicalSupportBottomSheetData(errorMessages.failureMessage(failure))
                    return
                }
                // Every other failure, including a FeatureFailure with a different error, becomes
                // an error notice carrying the mapped message.
                events.emit(errorNotice(errorMessages.failureMessage(failure)))
            }

            is ShowLoading -> {
                loading.value = true
            }

            is ShowLoadingIndicator -> {
                progress.value = true
            }

            is HideLoadingIndicator -> {
                // Hiding is signalled through the separate dismissed state. The progress value set
                // above is left as it is.
                dismissed.value = true
            }

            is ShowProviderChooser -> {
                providerChooser.value = effect.provider
            }

            is ShowSocialAccountDialog -> {
                socialAccountDialog.value = effect.serviceProvider
            }

            is LaunchSocialAccountFlow -> {
                // Finishing with the user's account is delegated along with the activity, result
                // data, profile and navigator given to this handler.
                finishWithUserAccount(activity, resultData, profile, navigator)
            }

            is ShowNextStep -> {
                router.navigate(effect.process, profile)
            }

            is OpenUrl -> {
                openUrl(effect.url)
            }

            is FinishWithFailure -> {
                // With no activity, this effect does nothing.
                if (activity != null) {
                    // A null failure gives a null result intent, so the activity is cancelled
                    // without data. A non-null failure must be Parcelable, or the cast throws
                    // ClassCastException.
                    val resultIntent = effect.failure?.let { failure ->
                        Intent().putExtra("failure", failure as Parcelable)
                    }
                    activity.setResult(Activity.RESULT_CANCELED, resultIntent)
                    activity.finish()
                }
            }

            is StartOauthConnect -> {
                handleOauthConnect(effect.request)
            }
        }
    }

    /**
     * Handles all three providers the same way. A missing or wrong-typed parameter object emits
     * the default error notice instead of launching anything.
     */
    private suspend fun handleOauthConnect(request: ConnectSocialAccountEnterOAuthCode) {
        when (request.oauthService) {
            OauthServiceProvider.SBER -> {
                // The safe cast yields null when the parameters are not Sber ones, which sends
                // this branch to the error path.
                val sberOauthCodeParameters = request.oauthCodeParameters as? SberOauthCodeParameters
                val sberReturnUrl = getSberReturnUrl(context)
                // Both the typed parameters and a return URL from getSberReturnUrl are needed. If
                // either is null, no activity starts.
                if (sberOauthCodeParameters != null && sberReturnUrl != null) {
                    // This dialog text comes from the injected remoteConfig, not from
                    // config.remoteConfig as in the success title.
                    val loginHintInfoText = remoteConfig.openSberIdDialogText
                    Intent(context, SberIdActivity::class.java).apply {
                        putExtra("ru.evtatia.sdk.auth.sberReturnUrl", sberReturnUrl)
                        putExtra("ru.evtatia.sdk.auth.sberOauthCodeParameters", sberOauthCodeParameters as Parcelable)
                        putExtra("ru.evtatia.sdk.auth.sberOauthDialogText", loginHintInfoText)
                        putExtra("config", config)
                    }.let { sberLauncher.launch(it) }
                } else {
                    events.emitError(context.getString(R.string.auth_default_error))
                }
            }

            OauthServiceProvider.VK -> {
                val vkOauthCodeParameters = request.oauthCodeParameters
                // The parameters only decide whether to launch. The intent itself carries just the
                // config.
                if (vkOauthCodeParameters != null && vkOauthCodeParameters is VkOauthCodeParameters) {
                    Intent(context, VkIdActivity::class.java).apply {
                        putExtra("config", config)
                    }.let { vkLauncher.launch(it) }
                } else {
                    events.emitError(context.getString(R.string.auth_default_error))
                }
            }

            OauthServiceProvider.ESIA -> {
                val esiaOauthCodeParameters = request.oauthCodeParameters
                if (esiaOauthCodeParameters != null && esiaOauthCodeParameters is EsiaOauthCodeParameters) {
                    // The intent targets EsiaConstants and carries the typed parameters plus the
                    // config under the extra keys used here.
                    Intent(context, EsiaConstants::class.java).apply {
                        putExtra(
                            "ru.evtatia.sdk.auth.esiaOauthCodeParameters",
                            esiaOauthCodeParameters
                        )
                        putExtra("config", config)
                    }.let { esiaLauncher.launch(it) }
                } else {
                    events.emitError(context.getString(R.string.auth_default_error))
                }
            }

            else -> Unit
        }
    }
}
