package app.ui

import app.datastore.StoreLambda
import effects.EffectRelay
import helpers.AppHelpers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.spay.AccountChangeRequest
import app.spay.MerchantAuthFlow
import app.spay.PaymentApiClient
import app.spay.StartState
import ranges.SelectionRange
import responses.ResponseMapper
import results.ResultMapper
import ru.fp.sdk.corext.ClickstreamCollector
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsEffects
import ru.evtatia.sdk.auth.api.account.emailChange.EmailChangeApi
import ru.evtatia.sdk.auth.api.account.passwordChange.PasswordChangeApi
import ru.evtatia.sdk.auth.api.account.phoneChange.PhoneChangeApi
import ru.evtatia.sdk.auth.api.sessionTicket.SessionTicketLoader
import ru.evtatia.sdk.auth.auxToken.presentation.PresentationTask
import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelpAction
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpEffects
import ru.evtatia.sdk.auth.email.enter.EmailEnterAction
import ru.evtatia.sdk.auth.oauth.failure.OauthFailureAction
import ru.evtatia.sdk.auth.passport.impl.PassportLoadBlock
import ru.evtatia.sdk.auth.passport.impl.PassportSession
import ru.evtatia.sdk.auth.password.finish.PasswordFinishAction
import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccessAction
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.ConfirmationRequest
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayData
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayRepository
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationAction
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.SbpConfirmationRepository
import ru.evtatia.sdk.kassa.payments.contract.ContractAction
import ru.evtatia.sdk.kassa.payments.contract.ContractScreen
import ru.evtatia.sdk.kassa.payments.di.PaymentsModule
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListSession
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeAction
import ru.evtatia.sdk.two_fa.confirmationHelp.TwoFaConfirmationHelpAction
import selection.SelectionState
import support.EffectCallback
import support.SelectionTask
import tasks.TaskHolder

/** Runs one of several suspend actions, picked by [kind], on [target]. */
class EffectHandler(private val target: Any?, private val kind: Int) : suspend () -> Any? {
    /**
     * Each branch casts target to the one type its kind expects, so a target that does not match
     * its kind throws ClassCastException. Whatever the chosen branch yields is returned as the
     * result.
     */
    override suspend fun invoke(): Any? = when (kind) {
    0 -> {
        val environment = target as Environment2
        // The coroutine stays suspended until code elsewhere resumes the stored continuation. The
        // visible flag is raised before the continuation is saved, so both are set before invoke
        // leaves this block.
        suspendCancellableCoroutine<Unit> { cont ->
            environment.state.visible.value = true
            environment.continuation = cont
        }
    }
    1 -> { val l = target as StoreLambda; l.invoke() }
    2 -> {
        val f = target as MerchantAuthFlow
        val authState = f.authState
        // The current value and the input are cleared before reload, so reload runs against an
        // empty state. StartState is sent only afterwards.
        authState.current = null
        authState.input = ""
        authState.reload()
        (f.client as PaymentApiClient).send(StartState)
        // Unit is returned instead of the result of send.
        Unit
    }
    // Kinds 3, 4 and 5 share one shape: the change API is called with the request id, and the
    // response goes through ResponseMapper.toResult.
    3 -> {
        val c = target as ClickstreamCollector
        val api = c.api as EmailChangeApi
        ResponseMapper.toResult(api.request(c.requestId()))
    }
    4 -> {
        val c = target as AccountChangeRequest
        val api = c.api as PasswordChangeApi
        ResponseMapper.toResult(api.request(c.requestId()))
    }
    5 -> {
        val p = target as AccountChangeRequest
        val api = p.api as PhoneChangeApi
        ResponseMapper.toResult(api.request(p.requestId()))
    }
    6 -> {
        val s = target as SessionTicketLoader
        val api = s.api
        // The token provider's value is cast to String, so a value of any other type throws here
        // before the request is made.
        ResultMapper.fromResponse(api.request(s.tokenProvider() as String))
    }
    // Kinds 7, 9, 12 and 21 use the same ConfirmationHelpEffects call and differ only in the
    // action passed to it.
    7 -> { val a = target as ConfirmationHelpEffects; a.showEffect(ConfirmationHelpAction) }
    // Kinds 8, 11, 15 and 20 take the showEffect field, cast it to EffectCallback and invoke it
    // with a fixed action.
    8 -> { val e = target as AcceptTermsEffects; (e.showEffect as EffectCallback).invoke(EmailEnterAction) }
    9 -> { val a = target as ConfirmationHelpEffects; a.showEffect(OauthFailureAction) }
    10 -> {
        val s = target as PassportSession
        val repository = s.repository
        val account = s.account
        val processId = s.processId
        val processType = s.processType
        // The four session fields are copied into a PassportLoadBlock, with null as its last
        // argument, and the block is run through AppHelpers.runScoped.
        AppHelpers.runScoped(PassportLoadBlock(account, processId, repository, processType, null))
    }
    11 -> { val y = target as EffectRelay; (y.showEffect as EffectCallback).invoke(PasswordFinishAction) }
    12 -> { val a = target as ConfirmationHelpEffects; a.showEffect(QrAuthSuccessAction) }
    // Kind 13 delegates to target itself, which must be a suspend lambda with no arguments.
    13 -> { (target as suspend () -> Any?).invoke() }
    14 -> {
        val m = target as ConfirmationRequest
        val repository = m.repository as SberPayRepository
        val data = m.params as SberPayData
        // The SberPay payment is confirmed using the id and token from the request params.
        repository.confirm(data.id, data.token)
    }
    15 -> { val y = target as EffectRelay; (y.showEffect as EffectCallback).invoke(SbpConfirmationAction) }
    16 -> {
        val m = target as ConfirmationRequest
        val repository = m.repository as SbpConfirmationRepository
        val params = m.params as String
        repository.confirm(params)
    }
    17 -> {
        val requestCode = ContractScreen.requestCode
        // This branch does not use target and returns the ContractAction object as its result.
        ContractAction
    }
    18 -> { (target as PaymentsModule).loader.load() }
    19 -> {
        val d = target as BankListSession
        val repository = d.repository
        val paymentId = d.params.paymentId
        // The bank list is fetched for the payment id held in the session params.
        repository.fetch(paymentId)
    }
    20 -> { val y = target as EffectRelay; (y.showEffect as EffectCallback).invoke(TokenizeAction) }
    21 -> { val a = target as ConfirmationHelpEffects; a.showEffect(TwoFaConfirmationHelpAction) }
    22 -> {
        val s = target as SelectionState
        // The state is prepared before the selected text is read.
        s.prepare()
        val item = SelectionState.selectedText(s)
        // If there is no selection or no handler, nothing is handed over, and the state is still
        // marked completed.
        if (item != null) {
            val title = item.first
            val range = item.second.packedValue
            val ctx = s.handler
            if (ctx != null) {
                // Nothing to hand over when the text is empty or the range is collapsed.
                if (title.length != 0 && !SelectionRange.isCollapsed(range)) {
                    val c = SelectionTask(range, null, title, ctx)
                    // The presentation task runs in the handler's context, and this branch stays
                    // suspended until it finishes.
                    withContext(ctx.context, PresentationTask(ctx, c, null))
                }
            }
        }
        // completed is set whether or not a handover took place. If withContext throws, this line
        // is never reached.
        s.completed = true
        Unit
    }
    else -> (target as TaskHolder).task.execute()
}

}
