/*
 * Adapts one generic (Any?) -> Unit callback into typed actions for the dispatcher, so a single
 * class can serve many input fields and activity results. The id fixed at construction picks the
 * branch for every call. That branch casts the incoming value to the type it expects, wraps it in
 * the matching action and sends it. The casts are not checked against the id, so passing a value
 * of the wrong type for the chosen id throws ClassCastException.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.email.confirm.MarketingNewsletterChanged
import ru.evtatia.sdk.auth.email.enter.EmailChanged
import ru.evtatia.sdk.auth.login.LoginChanged
import ru.evtatia.sdk.auth.nickname.NicknameChanged
import ru.evtatia.sdk.auth.password.create.FirstPasswordChanged
import ru.evtatia.sdk.auth.password.create.OptionChanged
import ru.evtatia.sdk.auth.password.create.SecondPasswordChanged
import ru.evtatia.sdk.auth.password.create.SetGeneratedPassword
import ru.evtatia.sdk.auth.password.enter.PasswordChanged
import ru.evtatia.sdk.auth.password.finish.ResultCanceled
import ru.evtatia.sdk.auth.password.finish.ResultReceived
import ru.evtatia.sdk.auth.passport.Cancellation
import ru.evtatia.sdk.auth.passport.UriReceived
import ru.evtatia.sdk.auth.phone.countries.CountrySelected
import ru.evtatia.sdk.auth.phone.enter.InputChanged
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankSelected
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.SearchQueryChanged
import ru.evtatia.sdk.kassa.payments.paymentAuth.AuthCodeChanged
import ru.evtatia.sdk.kassa.payments.unbind.StartUnbinding
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import dispatch.ActionDispatcher

// Shared callback for several screens: id selects which action is built from the value.
class EmailConfirmActionMapper(private val output: ActionDispatcher, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Ids 0 to 17 each map to their own action; any other id, negative ones included, falls
        // through to the SMS code branch.
        when (id) {
            0 -> output.send(MarketingNewsletterChanged(p1 as Boolean))
            1 -> output.send(EmailChanged(p1 as String))
            2 -> output.send(LoginChanged(p1 as String))
            3 -> output.send(NicknameChanged(p1 as String))
            // Only RESULT_OK with an Intent carrying a non-null data Uri sends UriReceived; a
            // canceled result, or an OK one without Intent or Uri, sends Cancellation instead.
            4 -> {
                val result = p1 as ActivityResult
                val data = result.data?.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    output.send(UriReceived(data))
                } else {
                    output.send(Cancellation)
                }
            }

            5 -> output.send(FirstPasswordChanged(p1 as String))
            6 -> output.send(SecondPasswordChanged(p1 as String))
            7 -> output.send(SetGeneratedPassword(p1 as String))
            8 -> output.send(OptionChanged(p1 as Boolean))
            9 -> output.send(PasswordChanged(p1 as String))
            10 -> {
                val result = p1 as ActivityResult
                // Unlike id 4, an OK result whose Intent is null sends nothing at all, and only
                // non-OK codes produce ResultCanceled.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { output.send(ResultReceived(it)) }
                } else {
                    output.send(ResultCanceled)
                }
            }

            11 -> output.send(CountrySelected(p1 as CountryCallingCode))
            12 -> {
                // The cast only checks that the value is a String and throws otherwise; the text
                // itself is not carried into InputChanged.
                p1 as String
                output.send(InputChanged)
            }

            13 -> output.send(SearchQueryChanged(p1 as String))
            14 -> output.send(BankSelected(p1 as String))
            15 -> output.send(AuthCodeChanged(p1 as String))
            16 -> output.send(StartUnbinding(p1 as String))
            17 -> output.send(PhoneCall.Action.CodeChanged(p1 as String))
            else -> output.send(SmsConfirm.Action.CodeChanged(p1 as String))
        }
    }

}
