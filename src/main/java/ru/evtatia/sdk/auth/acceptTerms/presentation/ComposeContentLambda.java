/*
 * Builds a top app bar for one of several screens, with the layout chosen by the integer classId
 * fixed at construction. invoke receives a Composer and a Number of changed flags. Unless the
 * flags' low two bits are 2 and the composer's A() returns true, it calls a bar builder and passes
 * onAction to it; otherwise it calls R() and builds nothing. Cases 0 to 14 differ only in the
 * title, whether a close icon painter is passed and, in case 7, one extra content argument. Case
 * 15 and all other ids use different builders, and every path returns Unit.a.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

import com.obtano.massmediablock.direct.R;

import d1.ComposerImpl;

import kotlin.jvm.functions.Function0;

import nc.Function2;

import n1.d_2;

import ru.evtatia.sdk.auth.identification.presentation.IdentificationScreenContent;

import ru.evtatia.sdk.kassa.payments.model.mapper.DragCallbackUtils;

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.ComposeScreens;

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreens;

import ru.evtatia.sdk.kassa.payments.paymentOptionList.StringResources;

import yb.Unit;

public final class ComposeContentLambda implements Function2 {
    // Selects which screen content this instance renders
    public final int classId;
    /**
     * Passed unchanged to every branch; case 7 also passes it into a new
     * IdentificationScreenContent with id 1, so one callback goes to both the bar and that extra
     * argument.
     */
    public final Function0 onAction;

    /**
     * Any int is accepted without a check: 0 to 15 pick their own case, and anything else, such as
     * -1 or 16, falls to the default branch and calls ComposeScreens.topBar.
     */
    public ComposeContentLambda(int classId, Function0 function0) {
        this.classId = classId;
        this.onAction = function0;
    }

    @Override // nc.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ComposerImpl and obj2 a Number, or the casts in each case throw
        // ClassCastException; a null obj2 throws NullPointerException at intValue().
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip test, worked through: flags 6 give 6 & 3 = 2, so the bar is skipped only if
                // A() is also true. Flags 0, 1 or 3 give a value other than 2, so the bar is
                // always built and A() is never called.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).A()) {
                    // Empty title, with the ic_close_m drawable loaded through
                    // PaymentAuthScreens.painterResource in the current composer; cases 1, 3, 5,
                    // 9, 11, 12, 13 and 14 repeat this exact call.
                    DragCallbackUtils.topAppBar("", null, PaymentAuthScreens.painterResource(R.drawable.ic_close_m, composer, 0), this.onAction, null, 0L, 0L, composer, 6, 490);
                    break;
                } else {
                    ((ComposerImpl) composer).R();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).A()) {
                    DragCallbackUtils.topAppBar("", null, PaymentAuthScreens.painterResource(R.drawable.ic_close_m, composer2, 0), this.onAction, null, 0L, 0L, composer2, 6, 490);
                    break;
                } else {
                    ((ComposerImpl) composer2).R();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).A()) {
                    // No icon painter here, and the last argument is 494 rather than the 490 used
                    // when a painter is passed; cases 4, 8 and 10 make the same call.
                    DragCallbackUtils.topAppBar("", null, null, this.onAction, null, 0L, 0L, composer3, 6, 494);
                    break;
                } else {
                    ((ComposerImpl) composer3).R();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer4).A()) {
                    DragCallbackUtils.topAppBar("", null, PaymentAuthScreens.painterResource(R.drawable.ic_close_m, composer4, 0), this.onAction, null, 0L, 0L, composer4, 6, 490);
                    break;
                } else {
                    ((ComposerImpl) composer4).R();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer5).A()) {
                    DragCallbackUtils.topAppBar("", null, null, this.onAction, null, 0L, 0L, composer5, 6, 494);
                    break;
                } else {
                    ((ComposerImpl) composer5).R();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer6).A()) {
                    DragCallbackUtils.topAppBar("", null, PaymentAuthScreens.painterResource(R.drawable.ic_close_m, composer6, 0), this.onAction, null, 0L, 0L, composer6, 6, 490);
                    break;
                } else {
                    ((ComposerImpl) composer6).R();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer7).A()) {
                    // The only topAppBar call with a non-empty title, read from the
                    // auth_login_enter_screen_title string resource; it also passes 0 rather than
                    // 6 as the second-to-last argument.
                    DragCallbackUtils.topAppBar(StringResources.stringResource(composer7, R.string.auth_login_enter_screen_title), null, null, this.onAction, null, 0L, 0L, composer7, 0, 494);
                    break;
                } else {
                    ((ComposerImpl) composer7).R();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer8).A()) {
                    // Adds a fifth argument built by d_2.d from -110652971 and an
                    // IdentificationScreenContent(1, onAction); its trailing ints 196614 and 462
                    // match no other case.
                    DragCallbackUtils.topAppBar("", null, null, this.onAction, d_2.d(-110652971, new IdentificationScreenContent(1, this.onAction), composer8), 0L, 0L, composer8, 196614, 462);
                    break;
                } else {
                    ((ComposerImpl) composer8).R();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer9).A()) {
                    DragCallbackUtils.topAppBar("", null, null, this.onAction, null, 0L, 0L, composer9, 6, 494);
                    break;
                } else {
                    ((ComposerImpl) composer9).R();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer10).A()) {
                    DragCallbackUtils.topAppBar("", null, PaymentAuthScreens.painterResource(R.drawable.ic_close_m, composer10, 0), this.onAction, null, 0L, 0L, composer10, 6, 490);
                    break;
                } else {
                    ((ComposerImpl) composer10).R();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer11).A()) {
                    DragCallbackUtils.topAppBar("", null, null, this.onAction, null, 0L, 0L, composer11, 6, 494);
                    break;
                } else {
                    ((ComposerImpl) composer11).R();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer12).A()) {
                    DragCallbackUtils.topAppBar("", null, PaymentAuthScreens.painterResource(R.drawable.ic_close_m, composer12, 0), this.onAction, null, 0L, 0L, composer12, 6, 490);
                    break;
                } else {
                    ((ComposerImpl) composer12).R();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer13).A()) {
                    DragCallbackUtils.topAppBar("", null, PaymentAuthScreens.painterResource(R.drawable.ic_close_m, composer13, 0), this.onAction, null, 0L, 0L, composer13, 6, 490);
                    break;
                } else {
                    ((ComposerImpl) composer13).R();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer14).A()) {
                    DragCallbackUtils.topAppBar("", null, PaymentAuthScreens.painterResource(R.drawable.ic_close_m, composer14, 0), this.onAction, null, 0L, 0L, composer14, 6, 490);
                    break;
                } else {
                    ((ComposerImpl) composer14).R();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer15).A()) {
                    DragCallbackUtils.topAppBar("", null, PaymentAuthScreens.painterResource(R.drawable.ic_close_m, composer15, 0), this.onAction, null, 0L, 0L, composer15, 6, 490);
                    break;
                } else {
                    ((ComposerImpl) composer15).R();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer16).A()) {
                    // Calls closableTopAppBar instead of topAppBar, with onAction as the third
                    // argument and every other reference argument except the composer set to null.
                    DragCallbackUtils.closableTopAppBar(null, null, this.onAction, null, null, 0L, 0L, false, composer16, 0, 503);
                    break;
                } else {
                    ((ComposerImpl) composer16).R();
                    break;
                }
            default:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer17).A()) {
                    // Reached for every classId below 0 or above 15; ComposeScreens.topBar gets
                    // only the callback, the composer and 0.
                    ComposeScreens.topBar(this.onAction, composer17, 0);
                    break;
                } else {
                    ((ComposerImpl) composer17).R();
                    break;
                }
        }
        // Every branch breaks out of the switch to this line, so the result is Unit.a whatever the
        // classId and whether or not drawing was skipped.
        return Unit.a;
    }
}
