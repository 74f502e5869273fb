/*
 * Maps each LoadingEffect to one action: navigation through AuthRouter with the current route,
 * closing or cancelling the Activity, or starting an external social-account auth activity.
 * ShowLogin also writes the phone or the force-login flag into the shared ResultData before
 * navigating. Each social-account launch first sets isLoading to true and stores the process in
 * pendingOauth, then starts that provider's launcher, so a result callback reading the same state
 * can pair the returned result with its process. Nothing is launched when the provider is not VK,
 * Sber ID or ESIA.
 */
package ru.evtatia.sdk.auth.loading.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import util.FilePathResolver
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.VkOauthCodeParameters
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterPassword
import ru.evtatia.sdk.auth.loading.Cancel
import ru.evtatia.sdk.auth.loading.Finish
import ru.evtatia.sdk.auth.loading.LoadingEffect
import ru.evtatia.sdk.auth.loading.ShowEnrollment
import ru.evtatia.sdk.auth.loading.ShowLogin
import ru.evtatia.sdk.auth.loading.ShowRegistration
import ru.evtatia.sdk.auth.loading.ShowSocialAccountAuth
import ru.evtatia.sdk.auth.router.AuthRoute.AuthLoading
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaConstants
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity

/**
 * The activity is nullable, and when it is null Finish and Cancel do nothing. Each provider has
 * its own launcher, so each provider's result arrives through its own registration.
 */
internal class LoadingEffectHandler(
    private val router: AuthRouter,
    private val route: AuthLoading,
    private val activity: Activity?,
    private val resultData: ResultData,
    private val context: Context,
    private val config: Config,
    private val sberLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val isLoading: MutableState<Boolean>,
    private val pendingOauth: MutableState<LoginProcessEnterOauthCode?>,
    private val vkLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val esiaLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    fun handle(effect: LoadingEffect) {
        when (effect) {
            is ShowRegistration -> router.navigateToRegistration(effect.process, route)
            is ShowLogin -> {
                val process = effect.process
                // The two type checks run independently, and a process matching neither of them
                // only navigates.
                if (process is LoginProcessConfirmPhone) {
                    resultData.phone = process.phone
                }
                // forceLogin is written only for the password step, so any other step leaves
                // whatever value was set before.
                if (process is LoginProcessEnterPassword) {
                    resultData.forceLogin = effect.isForceLogin
                }
                router.navigateToLogin(process, route)
            }
            is ShowEnrollment -> router.navigateToEnrollment(effect.process, route)
            is Finish -> activity?.finish()
            is Cancel -> {
                // Unlike Finish, Cancel reports RESULT_CANCELED to whoever started the activity
                // before closing it.
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
            is ShowSocialAccountAuth -> {
                val process = effect.process
                // The process is kept until the external auth screen returns its result
                when (process.oauthService) {
                    OauthServiceProvider.VK -> {
                        // The as? cast gives null for non-VK parameters; let then skips
                        // everything, leaving isLoading and pendingOauth unchanged.
                        val codeParameters = process.oauthCodeParameters as? VkOauthCodeParameters
                        codeParameters?.let {
                            val intent = Intent(context, VkIdActivity::class.java)
                            intent.putExtra("config", config)
                            // State is set before the launch so it is already in place when the
                            // result returns; otherwise the result callback would find no pending
                            // process.
                            isLoading.value = true
                            pendingOauth.value = process
                            vkLauncher.launch(intent)
                        }
                    }
                    OauthServiceProvider.SBER_ID -> {
                        val codeParameters = process.oauthCodeParameters as? SberOauthCodeParameters
                        // Both the Sber parameters and a return URL are required; if either is
                        // null the effect is dropped with no launch and no loading flag.
                        val returnUrl = FilePathResolver.getReturnUrl(context)
                        if (codeParameters != null && returnUrl != null) {
                            // The dialog text is null when remoteConfig is null, and it is put
                            // into the intent either way.
                            val localConfig = config.remoteConfig?.openSberIdDialogText
                            val intent = Intent(context, SberIdActivity::class.java)
                            intent.putExtra("ru.evtatia.sdk.auth.sberReturnUrl", returnUrl)
                            intent.putExtra("ru.evtatia.sdk.auth.sberOauthCodeParameters", codeParameters)
                            intent.putExtra("ru.evtatia.sdk.auth.sberOauthDialogText", localConfig)
                            intent.putExtra("config", config)
                            isLoading.value = true
                            pendingOauth.value = process
                            sberLauncher.launch(intent)
                        }
                    }
                    OauthServiceProvider.ESIA -> {
                        val codeParameters = process.oauthCodeParameters as EsiaOauthCodeParameters
                        val intent = Intent(context, EsiaConstants::class.java)
                        intent.putExtra("ru.evtatia.sdk.auth.esiaOauthCodeParameters", codeParameters)
                        intent.putExtra("config", config)
                        // Same order as the other providers: loading flag and pending process
                        // first, then the launch.
                        isLoading.value = true
                        pendingOauth.value = process
                        esiaLauncher.launch(intent)
                    }
                    else -> Unit
                }
            }
        }
    }
}
