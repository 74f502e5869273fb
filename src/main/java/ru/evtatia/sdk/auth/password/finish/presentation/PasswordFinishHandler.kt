/*
 * Reacts to finish-screen events. On Idle it either routes to the WEBBANKIR flow or launches a new
 * login flow through the result launcher. On a PasswordFinishResult it returns that result's
 * intent with code 100 and closes the activity. A null activity makes the result case do nothing.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import android.app.Activity
import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.password.finish.FinishStates
import ru.evtatia.sdk.auth.password.finish.PasswordFinishResult
import ru.evtatia.sdk.auth.router.auth.AuthRouter

internal class PasswordFinishHandler(private val config: Config,
                                     private val router: AuthRouter,
                                     private val context: Context,
                                     private val callback: ManagedActivityResultLauncher<android.content.Intent, *>,
                                     private val activity: Activity?) {
    suspend fun handle(event: FinishStates) {
        when (event) {
            FinishStates.Idle -> {
                if (config.productType == Config.ProductType.WEBBANKIR) {
                    router.openWebBankir()
                } else {
                    // Builds the login intent from a copy of the config whose process type is
                    // LOGIN, so the held config is left unchanged.
                    val loginIntent = EvtaTiaAuth.auth(context, config.copy(processType = Config.ProcessType.LOGIN))
                    callback.launch(loginIntent)
                }
            }

            is PasswordFinishResult -> {
                val intent = event.intent
                activity?.run {
                    setResult(100, intent)
                    finish()
                }
            }
        }
    }
}
