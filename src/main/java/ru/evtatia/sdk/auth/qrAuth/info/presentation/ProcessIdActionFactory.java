/*
 * Zero-argument callback that sends either a QR auth accept or a reject to the view model. Each
 * action carries the process id that is read from authInfo at the moment of the call.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoAccept;
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoReject;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute;

import kotlin.Unit;

import viewmodel.RuntimeViewModel;

public final class ProcessIdActionFactory implements Function0 {
    public final int actionId;
    public final RuntimeViewModel store;
    public final QrAuthRoute.AuthInfo authInfo;

    public ProcessIdActionFactory(RuntimeViewModel runtimeViewModel, QrAuthRoute.AuthInfo authInfo, int i) {
        this.actionId = i;
        this.store = runtimeViewModel;
        this.authInfo = authInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // A new action object is built on each invoke, so repeated calls send separate
                // actions.
                this.store.handleAction(new QrAuthInfoAccept(this.authInfo.getProcessId()));
                return Unit.INSTANCE;
            // Every id except 0 rejects. For example, 1 or -1 both send QrAuthInfoReject.
            default:
                this.store.handleAction(new QrAuthInfoReject(this.authInfo.getProcessId()));
                return Unit.INSTANCE;
        }
    }
}
