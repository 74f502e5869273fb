/*
 * Replays one of seventeen single-string composable calls chosen by kind; each gets the stored
 * text, the composer and a change mask. Kind 0 is the exception: it passes label as a plain int
 * argument to TextFieldsKt.drawCharacter and uses a fixed mask. Every other kind treats label as
 * the saved change mask and sets its bit 0 before ChangedFlags.update. In every branch the second
 * invoke argument is only checked to be a non-null Integer, and its value is unused.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import base.Unit;

import captions.Captions;

import errors.ApiErrorMapper;

import functions.Function2;

import ru.evtatia.sdk.auth.password.create.presentation.p;
import ru.evtatia.sdk.auth.phone.confirm.presentation.n_2;
import ru.evtatia.sdk.kassa.payments.model.v0_2;
import ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2;

import runtime.ChangedFlags;

import texts.TextBlocks;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Has two roles: for kind 0 it is an int passed straight to drawCharacter, and for every other
     * kind it is the caller's change mask.
     */
    public final int label;
    public final String text;

    /**
     * Always builds kind 0, the drawCharacter branch.
     */
    public ScreenContentLambda(int label, String text, int variant) {
        this.kind = 0;
        this.label = label;
        this.text = text;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Uses a fixed mask instead of one derived from label, because for this kind label
                // is an argument to the call.
                int changedFlags = ChangedFlags.update(385);
                TextFieldsKt.drawCharacter(this.label, this.text, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // From here on, the branches differ only in the function they call. A saved label
                // of 6, for example, becomes 7 before ChangedFlags.update.
                int changedFlags2 = ChangedFlags.update(this.label | 1);
                TextBlocks.primaryText(this.text, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                int changedFlags3 = ChangedFlags.update(this.label | 1);
                TextBlocks.secondaryText(this.text, composer, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                int changedFlags4 = ChangedFlags.update(this.label | 1);
                ApiErrorMapper.errorMessage(this.text, composer, changedFlags4);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                int changedFlags5 = ChangedFlags.update(this.label | 1);
                p.a(this.text, composer, changedFlags5);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                int changedFlags6 = ChangedFlags.update(this.label | 1);
                n_2.a(this.text, composer, changedFlags6);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                int changedFlags7 = ChangedFlags.update(this.label | 1);
                n_2.e(this.text, composer, changedFlags7);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                int changedFlags8 = ChangedFlags.update(this.label | 1);
                n_2.d(this.text, composer, changedFlags8);
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).getClass();
                int changedFlags9 = ChangedFlags.update(this.label | 1);
                Captions.caption(this.text, composer, changedFlags9);
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).getClass();
                int changedFlags10 = ChangedFlags.update(this.label | 1);
                l1_2.j(this.text, composer, changedFlags10);
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).getClass();
                int changedFlags11 = ChangedFlags.update(this.label | 1);
                ru.evtatia.sdk.kassa.payments.model.mapper.j.e(this.text, composer, changedFlags11);
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).getClass();
                int changedFlags12 = ChangedFlags.update(this.label | 1);
                ru.evtatia.sdk.kassa.payments.model.mapper.j.j(this.text, composer, changedFlags12);
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).getClass();
                int changedFlags13 = ChangedFlags.update(this.label | 1);
                v0_2.c(this.text, composer, changedFlags13);
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).getClass();
                int changedFlags14 = ChangedFlags.update(this.label | 1);
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.a_2.c(this.text, composer, changedFlags14);
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).getClass();
                int changedFlags15 = ChangedFlags.update(this.label | 1);
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.k_2.f(this.text, composer, changedFlags15);
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).getClass();
                int changedFlags16 = ChangedFlags.update(this.label | 1);
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.k_2.v(this.text, composer, changedFlags16);
                return Unit.INSTANCE;
            // Handles kind 16 and any other value outside 0 to 15.
            default:
                ((Integer) obj2).getClass();
                int changedFlags17 = ChangedFlags.update(this.label | 1);
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.k_2.u(this.text, composer, changedFlags17);
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets the caller choose any kind; text and label are stored as given.
     */
    public ScreenContentLambda(String text, int label, int kind) {
        this.kind = kind;
        this.text = text;
        this.label = label;
    }
}
