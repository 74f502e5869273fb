/*
 * Recomposition body that redraws the passport screen. It hands every stored argument to
 * ApiErrorMapper.showPassportScreen in constructor order, with the Composer taken from the first
 * invoke argument. It keeps the changed flags so that the same call can be repeated with their
 * lowest bit set.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import compose.ComposerUtils;

import core.Unit;

import functions.Function2;

import java.util.List;

import kotlin.jvm.functions.Function0;

import oauth.OauthLinkState;

import screens.ApiErrorMapper;

public final class PassportScreenLambda implements Function2 {
    public final Function2 content;
    public final Function0 onBackClick;
    public final Function0 onCloseClick;
    public final Function0 onHelpClick;
    public final Function0 onProviderClick;
    public final Function0 onRecoverClick;
    public final Function0 onRegisterClick;
    public final List options;
    public final LottieCompositionParser screenState;
    public final OauthLinkState style;
    public final int changed;

    /**
     * The constructor order differs from the field declaration order. Six of the arguments share
     * the Function0 type, so the compiler cannot catch a swap: their order here and in invoke must
     * match the parameters of showPassportScreen.
     */
    public PassportScreenLambda(LottieCompositionParser lottieCompositionParser, OauthLinkState oauthLinkState, List list, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function2 function2, Function0 function06, int i) {
        this.screenState = lottieCompositionParser;
        this.style = oauthLinkState;
        this.options = list;
        this.onProviderClick = function0;
        this.onRegisterClick = function02;
        this.onRecoverClick = function03;
        this.onHelpClick = function04;
        this.onCloseClick = function05;
        this.content = function2;
        this.onBackClick = function06;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored. The changed flags get their lowest bit set before
        // updateChangedFlags, matching how Compose restarts a composable.
        ApiErrorMapper.showPassportScreen(screenState, style, options, onProviderClick, onRegisterClick, onRecoverClick, onHelpClick, onCloseClick, content, onBackClick, (Composer) obj, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
