/*
 * Renders one of five screens when invoked with a Composer; variant chooses which. The choices are
 * EmailConfirmScreen, ah.b_2.r with an OauthNotFoundState, PassportScreen, PhoneEnterScreen and
 * StandardPhoneCallScreen. The constructors put their arguments into the shared slots arg0 to
 * arg7, and invoke casts each slot back to the type its variant expects, so a slot's meaning
 * depends on the variant. Every branch passes changedFlags with its lowest bit set through
 * d1.h_2.E before calling the screen.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import lf.w_2;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundState;
import ru.evtatia.sdk.auth.passport.presentation.PassportScreenKt;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterScreenKt;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.ActivityCallback;
import ru.evtatia.sdk.two_fa.domain.SessionType;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsAdapter;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallRepositoryImpl;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;

import yb.d0_2;

public final class EmailConfirmScreenContent implements nc.m_2 {
    // selects which screen composable is rendered
    public final int variant;
    /**
     * The slot types depend on variant. For variant 2, arg6 holds a Config. For variant 3, arg6
     * holds an OauthResult.OauthLinkStatus and arg3 holds the Config.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final yb.e_2 arg5;
    public final Object arg6;
    public final Object arg7;
    /**
     * Passed on with bit 0 forced on: for example 6 becomes 7, and 7 stays 7.
     */
    public final int changedFlags;

    /**
     * Takes variant explicitly and stores each argument in the slot with the same number. Variants
     * 1 and 4 can be built only through this constructor, because the others fix variant to 0, 2
     * or 3.
     */
    public EmailConfirmScreenContent(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Function0 arg5, Function0 arg6, yb.e_2 arg7, int changedFlags, int variant) {
        this.variant = variant;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 0: productType goes to arg6, router to arg7 and onBack to arg5, matching the casts
     * in case 0. Putting a value in another slot makes that cast fail with a ClassCastException.
     */
    public EmailConfirmScreenContent(zi.h_2 viewModel, AuthRoute.EmailConfirm route, ResultData resultData, RemoteConfig remoteConfig, ActivityCallback callback, Config.ProductType productType, AuthRouter router, Function0 onBack, int changedFlags) {
        this.variant = 0;

        this.arg0 = viewModel;
        this.arg1 = route;
        this.arg2 = resultData;
        this.arg3 = remoteConfig;
        this.arg4 = callback;
        this.arg6 = productType;
        this.arg7 = router;
        this.arg5 = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(this.variant) {
            case 0:
                EmailConfirmScreenKt.EmailConfirmScreen((zi.h_2) this.arg0, (AuthRoute.EmailConfirm) this.arg1, (ResultData) this.arg2, (RemoteConfig) this.arg3, (ActivityCallback) this.arg4, (Config.ProductType) this.arg6, (AuthRouter) this.arg7, (Function0) this.arg5, (Composer) p1, d1.h_2.E(this.changedFlags | 1));
                break;
            case 1:
                ah.b_2.r((OauthNotFoundState) this.arg0, (w_2) this.arg1, (ErrorOauthAccountNotConnected) this.arg2, (RemoteConfig) this.arg3, (ActivityCallback) this.arg4, (Function0) this.arg5, (Function0) this.arg6, (Function0) this.arg7, (Composer) p1, d1.h_2.E(this.changedFlags | 1));
                break;
            case 2:
                PassportScreenKt.PassportScreen((zi.h_2) this.arg0, (AuthRoute.PassportProfile) this.arg1, (Config) this.arg6, (RemoteConfig) this.arg3, (ResultData) this.arg2, (ActivityCallback) this.arg4, (AuthRouter) this.arg7, (nc.j) this.arg5, (Composer) p1, d1.h_2.E(this.changedFlags | 1));
                break;
            case 3:
                PhoneEnterScreenKt.PhoneEnterScreen((zi.h_2) this.arg0, (AuthRoute.PhoneEnter) this.arg1, (Config) this.arg3, (OauthResult.OauthLinkStatus) this.arg6, (ActivityCallback) this.arg4, (ResultData) this.arg2, (AuthRouter) this.arg7, (Function0) this.arg5, (Composer) p1, d1.h_2.E(this.changedFlags | 1));
                break;
            // Any variant above 3 or below 0 renders the phone call screen. Here arg0 is cast to
            // the two_fa Config, not the auth Config.
            default:
                PhoneCallScreenKt.StandardPhoneCallScreen((ru.evtatia.sdk.two_fa.Config) this.arg0, (PhoneCallRepositoryImpl) this.arg1, (q6.c_2) this.arg2, (SessionType) this.arg3, (PhoneCallAnalyticsAdapter) this.arg4, (Function0) this.arg5, (Function0) this.arg6, (nc.j) this.arg7, (Composer) p1, d1.h_2.E(this.changedFlags | 1));
        }

        return d0_2.a;
    }

    /**
     * Variant 2: config goes to arg6, remoteConfig to arg3, resultData to arg2 and onResult to
     * arg5 as nc.j. Case 2 reads them back in exactly this layout.
     */
    public EmailConfirmScreenContent(zi.h_2 viewModel, AuthRoute.PassportProfile route, Config config, RemoteConfig remoteConfig, ResultData resultData, ActivityCallback callback, AuthRouter router, nc.j onResult, int changedFlags) {
        this.variant = 2;
        this.arg0 = viewModel;
        this.arg1 = route;
        this.arg6 = config;
        this.arg3 = remoteConfig;
        this.arg2 = resultData;
        this.arg4 = callback;
        this.arg7 = router;
        this.arg5 = onResult;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 3: config goes to arg3 and linkStatus to arg6, the reverse of variant 2's use of
     * arg6, so case 3 casts arg3 to Config.
     */
    public EmailConfirmScreenContent(zi.h_2 viewModel, AuthRoute.PhoneEnter route, Config config, OauthResult.OauthLinkStatus linkStatus, ActivityCallback callback, ResultData resultData, AuthRouter router, Function0 onBack, int changedFlags) {
        this.variant = 3;
        this.arg0 = viewModel;
        this.arg1 = route;
        this.arg3 = config;
        this.arg6 = linkStatus;
        this.arg4 = callback;
        this.arg2 = resultData;
        this.arg7 = router;
        this.arg5 = onBack;
        this.changedFlags = changedFlags;
    }
}
