/*
 * Keeps a token, its scopes and a source string together with a presenter. Each invoke builds a
 * new AuxTokenAction from them, dispatches it to the presenter and returns Unit.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import java.util.List;

import kotlin.jvm.functions.Function0;

import runtime.RuntimeViewModel;

import ru.evtatia.sdk.auth.auxToken.AuxTokenAction;

import kotlin.Unit;

public final class AuxTokenSubmitAction implements Function0 {
    public final int kind;
    public final RuntimeViewModel presenter;
    public final String source;
    public final String token;
    public final List scopes;

    /**
     * Arguments arrive as presenter, token, scopes, source, kind, which differs from the field
     * order. Swapping token and source would still compile, since both are String.
     */
    public AuxTokenSubmitAction(RuntimeViewModel presenter, String token, List scopes, String source, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.token = token;
        this.scopes = scopes;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Both branches build and dispatch the same action from the same fields, so kind does not
        // change the outcome.
        switch (this.kind) {
            case 0:
                AuxTokenAction authSdk = new AuxTokenAction(this.token, this.scopes, this.source);
                this.presenter.dispatch(authSdk);
                return Unit.INSTANCE;
            default:
                AuxTokenAction payment = new AuxTokenAction(this.token, this.scopes, this.source);
                this.presenter.dispatch(payment);
                return Unit.INSTANCE;
        }
    }
}
