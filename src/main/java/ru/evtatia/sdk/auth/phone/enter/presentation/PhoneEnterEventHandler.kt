/*
 * Carries out one-shot effects from the phone-entry screen: it writes to the screen's state
 * holders, navigates through AuthRouter, or launches two-factor confirmation. process dispatches
 * on the effect type, one branch per effect. For ShowError, two feature errors are handled first:
 * one flags an expired process, the other opens a wait screen with the next resend time. Only
 * other failures are mapped to text. The next-step branches store the entered phone in the shared
 * ResultData before navigating.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import android.content.Context
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationCodeProcess
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationTwoFaProcess
import ru.evtatia.sdk.auth.phone.enter.Dismiss
import ru.evtatia.sdk.auth.phone.enter.Effect
import ru.evtatia.sdk.auth.phone.enter.ProcessExpired
import ru.evtatia.sdk.auth.phone.enter.ShowCountries
import ru.evtatia.sdk.auth.phone.enter.ShowError
import ru.evtatia.sdk.auth.phone.enter.ShowHelp
import ru.evtatia.sdk.auth.phone.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.phone.enter.ShowNextStep
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ActivityCallback
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmScreen
import ru.evtatia.sdk.two_fa.EvtaTiaTwoFa
import ru.evtatia.sdk.two_fa.Config as TwoFaConfig

internal class PhoneEnterEventHandler(
    private val interactor: lf.l_2,
    private val errorMapper: ActivityCallback,
    private val router: AuthRouter,
    private val onDismiss: () -> Unit,
    private val progressVisible: d1.b1_2,
    private val countryCallingCode: d1.b1_2,
    private val processExpiredFlag: d1.b1_2,
    private val waitConfirmScreen: d1.b1_2,
    private val resultData: ResultData,
    private val route: AuthRoute.PhoneEnter,
    private val analyticsLogger: PhoneEnterAnalyticsLogger,
    private val twoFaLauncher: c.l_2,
    private val context: Context,
    private val config: Config
) {

    /**
     * An effect that matches none of the branches does nothing.
     */
    suspend fun process(effect: Effect) {
        when (effect) {
            is ShowCountries -> {
                progressVisible.value = true
                countryCallingCode.value = effect.selectedCountry
            }
            is ProcessExpired -> {
                processExpiredFlag.value = true
            }
            is ShowError -> {
                // Only a FeatureFailure carries a typed error here; any other failure goes
                // straight to the mapped-text call after this block.
                if (effect.failure is FeatureFailure) {
                    val failure = effect.failure as FeatureFailure

                    when (failure.error) {
                        is RegistrationProcessError.ProcessExpired -> {
                            processExpiredFlag.value = true
                            // The early return skips the generic error text, so an expired process
                            // only sets the expired flag.
                            return
                        }
                        is ErrorTooFrequentlyResend -> {
                            // A too-frequent resend opens the wait screen at the error's
                            // nextResendFrom time instead of showing text, and returns before the
                            // mapping call.
                            waitConfirmScreen.value = WaitConfirmScreen(
                                resendAfterDateTime = (failure.error as ErrorTooFrequentlyResend).nextResendFrom
                            )
                            return
                        }
                        else -> {
                        }
                    }
                }
                // Publish the mapped error text
                g9.d_2.f(interactor, errorMapper.map(effect.failure))
            }
            is ShowNextStep -> {
                // The phone is written before routing so the next auth screen can read it from
                // ResultData.
                resultData.phone = effect.phone
                router.openAuth(effect.process, route)
            }
            is ShowNextRegistrationStep -> {
                resultData.phone = effect.phone

                // Both two-factor and code registration processes go to the same confirmation
                // flow, built from their processId and the shared config.
                if (effect.process is RegistrationTwoFaProcess) {
                    // The logger is installed before confirm so that code-entry events from that
                    // flow reach PhoneEnterAnalyticsLogger.
                    EvtaTiaTwoFa.initTwoFaAnalyticsLogger(analyticsLogger)
                    // takeIf turns an empty access token into null, so TwoFaConfig gets either a
                    // non-empty token or none.
                    twoFaLauncher.a(
                        EvtaTiaTwoFa.confirm(
                            context,
                            TwoFaConfig(
                                (effect.process as RegistrationTwoFaProcess).processId,
                                config.apiHost,
                                config.accessToken?.takeIf { it.isNotEmpty() } ?: null,
                                config.confirmationHelpActionVisible,
                                config.style
                            )
                        )
                    )
                } else if (effect.process is RegistrationCodeProcess) {
                    EvtaTiaTwoFa.initTwoFaAnalyticsLogger(analyticsLogger)
                    twoFaLauncher.a(
                        EvtaTiaTwoFa.confirm(
                            context,
                            TwoFaConfig(
                                (effect.process as RegistrationCodeProcess).processId,
                                config.apiHost,
                                config.accessToken?.takeIf { it.isNotEmpty() } ?: null,
                                config.confirmationHelpActionVisible,
                                config.style
                            )
                        )
                    )
                } else {
                    // A process of any other type opens registration for the current route.
                    router.openRegistration(effect.process, route)
                }
            }
            is ShowHelp -> {
                router.openHelp()
            }
            is Dismiss -> {
                // Dismissal is left to the callback the caller supplied.
                onDismiss()
            }
        }
    }

}
