/*
 * When invoked, passes one singleton action object to router.e; variant chooses it from the email,
 * failure, loading, login, OAuth, passport, password, phone and QR flows. The object holds no data
 * besides router and variant, so one instance sends the same action on every call. Every path
 * returns Unit.INSTANCE.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.email.confirm.EmailConfirmBack;
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmClose;
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmResend;
import ru.evtatia.sdk.auth.email.enter.EmailEnterBack;
import ru.evtatia.sdk.auth.finishing.failure.FailureBack;
import ru.evtatia.sdk.auth.finishing.failure.FailureClose;
import ru.evtatia.sdk.auth.finishing.failure.FailureRetry;
import ru.evtatia.sdk.auth.finishing.failure.FailureSupport;
import ru.evtatia.sdk.auth.loading.LoadingRetry;
import ru.evtatia.sdk.auth.login.LoginBack;
import ru.evtatia.sdk.auth.oauth.failure.OauthFailureBack;
import ru.evtatia.sdk.auth.passport.PassportBackRoute;
import ru.evtatia.sdk.auth.passport.PassportCancelRoute;
import ru.evtatia.sdk.auth.passport.PassportDoneRoute;
import ru.evtatia.sdk.auth.passport.PassportErrorRoute;
import ru.evtatia.sdk.auth.passport.PassportRetryRoute;
import ru.evtatia.sdk.auth.passport.PassportShowRoute;
import ru.evtatia.sdk.auth.passport.PassportStartRoute;
import ru.evtatia.sdk.auth.password.create.PasswordCreateBack;
import ru.evtatia.sdk.auth.password.enter.PasswordEnterBack;
import ru.evtatia.sdk.auth.password.enter.PasswordEnterForgot;
import ru.evtatia.sdk.auth.password.finish.PasswordFinishClose;
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmBack;
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmResend;
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterBack;
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterHelp;
import ru.evtatia.sdk.auth.qrAuth.failure.QrFailureClose;
import ru.evtatia.sdk.auth.qrAuth.failure.QrFailureRetry;

import kotlin.Unit;

public final class NavigationAction implements Function0 {
    // selects which singleton action is dispatched
    public final int variant;
    /**
     * Receives every action. The field is final, so an instance stays bound to one router.
     */
    public final zi.h_2 router;

    /**
     * Any int is accepted; values outside 0 to 28 fall through to the default branch.
     */
    public NavigationAction(zi.h_2 router, int variant) {
        this.variant = variant;
        this.router = router;
    }

    /**
     * Each call sends exactly one action, because every case ends in break and no case falls into
     * the next.
     */
    @Override
    public final Object invoke() {
        // Variants 0 to 2 cover email confirmation (back, resend, close) and 3 is email entry
        // back. Variants 4 to 7 are the failure screen's back, retry, close and support, 8 is
        // loading retry, 9 and 10 both send LoginBack, and 11 is OAuth failure back.
        switch (this.variant) {
            case 0:
                this.router.e(EmailConfirmBack.INSTANCE);
                break;
            case 1:
                this.router.e(EmailConfirmResend.INSTANCE);
                break;
            case 2:
                this.router.e(EmailConfirmClose.INSTANCE);
                break;
            case 3:
                this.router.e(EmailEnterBack.INSTANCE);
                break;
            case 4:
                this.router.e(FailureBack.INSTANCE);
                break;
            case 5:
                this.router.e(FailureRetry.INSTANCE);
                break;
            case 6:
                this.router.e(FailureClose.INSTANCE);
                break;
            case 7:
                this.router.e(FailureSupport.INSTANCE);
                break;
            case 8:
                this.router.e(LoadingRetry.INSTANCE);
                break;
            case 9:
                this.router.e(LoginBack.INSTANCE);
                break;
            case 10:
                this.router.e(LoginBack.INSTANCE);
                break;
            case 11:
                this.router.e(OauthFailureBack.INSTANCE);
                break;
            // Variants 12 to 18 send the passport route objects in the order show, start, done,
            // back, error, cancel, retry.
            case 12:
                this.router.e(PassportShowRoute.INSTANCE);
                break;
            case 13:
                this.router.e(PassportStartRoute.INSTANCE);
                break;
            case 14:
                this.router.e(PassportDoneRoute.INSTANCE);
                break;
            case 15:
                this.router.e(PassportBackRoute.INSTANCE);
                break;
            case 16:
                this.router.e(PassportErrorRoute.INSTANCE);
                break;
            case 17:
                this.router.e(PassportCancelRoute.INSTANCE);
                break;
            case 18:
                this.router.e(PassportRetryRoute.INSTANCE);
                break;
            // Variants 19 to 22 serve password create back, enter back, forgot and finish close.
            // Variants 23 to 26 send the phone confirm and phone enter actions, and 27 and 28 the
            // QR failure retry and close.
            case 19:
                this.router.e(PasswordCreateBack.INSTANCE);
                break;
            case 20:
                this.router.e(PasswordEnterBack.INSTANCE);
                break;
            case 21:
                this.router.e(PasswordEnterForgot.INSTANCE);
                break;
            case 22:
                this.router.e(PasswordFinishClose.INSTANCE);
                break;
            case 23:
                this.router.e(PhoneConfirmBack.INSTANCE);
                break;
            case 24:
                this.router.e(PhoneConfirmResend.INSTANCE);
                break;
            case 25:
                this.router.e(PhoneEnterBack.INSTANCE);
                break;
            case 26:
                this.router.e(PhoneEnterHelp.INSTANCE);
                break;
            case 27:
                this.router.e(QrFailureRetry.INSTANCE);
                break;
            case 28:
                this.router.e(QrFailureClose.INSTANCE);
                break;
            // Every other value, for example 29, -1 or 100, sends QrFailureRetry, the same object
            // as variant 27.
            default:
                this.router.e(QrFailureRetry.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
