/*
 * No-argument callback that sends one of two commands to a RuntimeViewModel for a
 * phone-confirmation route, and kind chooses which. Each command is built at call time from the
 * route's process type and process id, so every invoke creates a new command object instead of
 * reusing one. The navigator is not checked for null, so it must be set when the callback runs.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.phone.confirm.ConfirmPhoneForgotCommand;
import ru.evtatia.sdk.auth.phone.confirm.ResendPhoneCodeCommand;
import ru.evtatia.sdk.auth.router.AuthRoute;

import runtime.RuntimeViewModel;

public final class NavigateToPhoneConfirmAction implements Function0 {
    public final RuntimeViewModel navigator;
    public final AuthRoute.PhoneConfirm route;
    public final int kind;

    public NavigateToPhoneConfirmAction(RuntimeViewModel runtimeViewModel, AuthRoute.PhoneConfirm phoneConfirm, int kind) {
        this.kind = kind;
        this.navigator = runtimeViewModel;
        this.route = phoneConfirm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 asks for the code to be resent; any other kind, such as 1, sends
        // ConfirmPhoneForgotCommand instead.
        switch (this.kind) {
            case 0:
                RuntimeViewModel runtimeViewModel = this.navigator;
                AuthRoute.PhoneConfirm phoneConfirm = this.route;
                runtimeViewModel.handleAction(new ResendPhoneCodeCommand(phoneConfirm.getProcessType(), phoneConfirm.getProcessId()));
                break;
            default:
                RuntimeViewModel runtimeViewModel2 = this.navigator;
                AuthRoute.PhoneConfirm phoneConfirm2 = this.route;
                runtimeViewModel2.handleAction(new ConfirmPhoneForgotCommand(phoneConfirm2.getProcessType(), phoneConfirm2.getProcessId()));
                break;
        }
        return Unit.INSTANCE;
    }
}
