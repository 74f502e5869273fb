/*
 * Zero-argument callback that maps the actionId chosen at construction to one singleton action. It
 * sends that action to RuntimeViewModel.handleAction and returns Unit. A single class serves
 * buttons on the QR auth info and success screens, account selection, the SBP bank list and
 * several two-factor screens. Each invoke sends exactly one action.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoClose;
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoRetry;
import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccessClose;
import ru.evtatia.sdk.auth.select.SelectAccountRetry;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListBack;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListClose;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListRetry;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

import kotlin.Unit;

import viewmodel.RuntimeViewModel;

public final class InfoActionHandler implements Function0 {
    /**
     * Ids 0 through 14 have explicit cases. Any other value, negatives included, takes the default
     * branch.
     */
    public final int actionId;
    public final RuntimeViewModel store;

    public InfoActionHandler(RuntimeViewModel runtimeViewModel, int i) {
        this.actionId = i;
        this.store = runtimeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            // Cases 0 and 2 both send QrAuthInfoClose, so the two ids behave the same.
            case 0:
                this.store.handleAction(QrAuthInfoClose.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.store.handleAction(QrAuthInfoRetry.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.store.handleAction(QrAuthInfoClose.INSTANCE);
                return Unit.INSTANCE;
            // Cases 3 and 4 likewise share QrAuthSuccessClose.
            case 3:
                this.store.handleAction(QrAuthSuccessClose.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.store.handleAction(QrAuthSuccessClose.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.store.handleAction(SelectAccountRetry.INSTANCE);
                return Unit.INSTANCE;
            // Ids 6 to 8 send the bank-list retry, back and close actions in that order.
            case 6:
                this.store.handleAction(BankListRetry.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.store.handleAction(BankListBack.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.store.handleAction(BankListClose.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // Ids 9 to 14 send actions nested in the two-factor EmailConfirm, EntryPoint,
                // PhoneCall and SmsConfirm types.
                this.store.handleAction(EmailConfirm.Action.RestartSession.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.store.handleAction(EntryPoint.Action.RestartLoadingContext.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.store.handleAction(PhoneCall.Action.NextAvailableSession.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.store.handleAction(PhoneCall.Action.RestartSession.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.store.handleAction(SmsConfirm.Action.RestartSession.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.store.handleAction(SmsConfirm.Action.ShowHelp.INSTANCE);
                return Unit.INSTANCE;
            // This sends the same SmsConfirm RestartSession as case 13. For example, id 15 or -1
            // behaves exactly like 13.
            default:
                this.store.handleAction(SmsConfirm.Action.RestartSession.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
