/*
 * Captures the arguments of one of four composable screen calls and replays them when invoked with
 * a Composer, always returning Unit. mode$ picks the call: 0 shows
 * AppHelpers.showSelectableScreen, 1 calls e_2.b and 2 calls m_2.c. Every other value, including
 * the 3 set by the phone constructor, calls m_2.b. The Object fields are typed only by each
 * branch's casts, so their meaning changes with mode$. Every branch sets the low bit of flags$
 * before updateChangedFlags.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch.FlingBehavior;
import app.ui.helpers.AppHelpers;

import d0.PaddingValues;
import d0.SignalCache;

import d1.ComposerUtils;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import u1.HorizontalAlignment;

import yb.FunctionBase;
import yb.Unit;

public final class ScreenContentLambda implements nc.Function2 {

    /**
     * Generic slots reused across modes: config$, for instance, holds a ListLayoutState in mode 0,
     * an OauthLinkState in mode 1, a Config in mode 2 and a String in mode 3.
     */
    public final Object title$;
    public final Object config$;
    public final Object linkStatus$;
    public final Object processType$;
    public final Object onClose$;
    public final boolean isLast$;
    public final nc.Callback2 onEvent$;
    public final int flags$;
    public final int mode$;
    public final Object screenState$;
    public final Object callback$;

    /**
     * Sets mode 3. Its branch reads title$ as the phone content, config$ as the text, linkStatus$
     * as Config, processType$ as ProcessType, screenState$ as the link status, callback$ as the
     * action and onClose$ as the continue callback.
     */
    public ScreenContentLambda(ru.evtatia.sdk.auth.phone.enter.presentation.n_2 contentState, String text, boolean z, Config config, ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, nc.Callback2 onEvent, Function0 onAction, nc.Callback2 onContinue, int i) {
        this.mode$ = 3;
        this.title$ = contentState;
        this.config$ = text;
        this.isLast$ = z;
        this.linkStatus$ = config;
        this.processType$ = processType;
        this.screenState$ = oauthLinkStatus;
        this.onEvent$ = onEvent;
        this.callback$ = onAction;
        this.onClose$ = onContinue;
        this.flags$ = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode$) {
            case 0: {
                Modifier modifier = (Modifier) this.title$;
                ListLayoutState owner = (ListLayoutState) this.config$;
                PaddingValues theme = (PaddingValues) this.linkStatus$;
                SignalCache colors = (SignalCache) this.processType$;
                HorizontalAlignment state = (HorizontalAlignment) this.screenState$;
                FlingBehavior callback = (FlingBehavior) this.callback$;
                // In mode 0, onClose$ holds the layout map, while the constructor's onClose
                // argument went to onEvent$.
                app.ui.selection.SignalCache layoutMap = (app.ui.selection.SignalCache) this.onClose$;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags$ | 1);
                AppHelpers.showSelectableScreen(modifier, owner, theme, colors, state, callback, this.isLast$, layoutMap, this.onEvent$, composer, updateChangedFlags);
                break;
            }
            case 1: {
                ru.evtatia.sdk.auth.email.enter.presentation.f_2 emailEnterContent = (ru.evtatia.sdk.auth.email.enter.presentation.f_2) this.title$;
                lf.OauthLinkState oauthLinkState = (lf.OauthLinkState) this.config$;
                Config config = (Config) this.linkStatus$;
                RemoteConfig remoteConfig = (RemoteConfig) this.processType$;
                String string = (String) this.screenState$;
                Function0 function0 = (Function0) this.callback$;
                // The generic constructor stores a FunctionBase in onClose$. Mode 1 needs that
                // object to also be a Function0, and mode 2 needs an nc.Callback2; otherwise the
                // cast throws ClassCastException.
                Function0 function02 = (Function0) this.onClose$;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags$ | 1);
                // isLast$ and onEvent$ sit in different argument positions for each target call,
                // so any reordering must follow the branch being changed.
                ru.evtatia.sdk.auth.email.enter.presentation.e_2.b(emailEnterContent, oauthLinkState, config, remoteConfig, this.isLast$, string, this.onEvent$, function0, function02, composer, updateChangedFlags);
                break;
            }
            case 2: {
                ru.evtatia.sdk.auth.phone.enter.presentation.n_2 contentState = (ru.evtatia.sdk.auth.phone.enter.presentation.n_2) this.title$;
                Config config = (Config) this.config$;
                ProcessType processType = (ProcessType) this.linkStatus$;
                OauthResult.OauthLinkStatus oauthLinkStatus = (OauthResult.OauthLinkStatus) this.processType$;
                Function0 function0 = (Function0) this.screenState$;
                Function0 function02 = (Function0) this.callback$;
                nc.Callback2 callback = (nc.Callback2) this.onClose$;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags$ | 1);
                // Mode 2 reads screenState$ as a Function0, which the generic constructor fills
                // from its sixth parameter.
                ru.evtatia.sdk.auth.phone.enter.presentation.m_2.c(contentState, config, processType, oauthLinkStatus, this.isLast$, function0, this.onEvent$, function02, callback, composer, updateChangedFlags);
                break;
            }
            default: {
                ru.evtatia.sdk.auth.phone.enter.presentation.n_2 contentState = (ru.evtatia.sdk.auth.phone.enter.presentation.n_2) this.title$;
                String string = (String) this.config$;
                Config config = (Config) this.linkStatus$;
                ProcessType processType = (ProcessType) this.processType$;
                OauthResult.OauthLinkStatus oauthLinkStatus = (OauthResult.OauthLinkStatus) this.screenState$;
                Function0 function0 = (Function0) this.callback$;
                nc.Callback2 callback = (nc.Callback2) this.onClose$;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags$ | 1);
                ru.evtatia.sdk.auth.phone.enter.presentation.m_2.b(contentState, string, this.isLast$, config, processType, oauthLinkStatus, this.onEvent$, function0, callback, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ScreenContentLambda(Modifier modifier, ListLayoutState owner, PaddingValues theme, SignalCache colors, HorizontalAlignment state, FlingBehavior callback, boolean isLast, app.ui.selection.SignalCache layoutMap, nc.Callback2 onClose, int flags) {
        this.mode$ = 0;
        this.title$ = modifier;
        this.config$ = owner;
        this.linkStatus$ = theme;
        this.processType$ = colors;
        this.screenState$ = state;
        this.callback$ = callback;
        this.isLast$ = isLast;
        this.onClose$ = layoutMap;
        this.onEvent$ = onClose;
        this.flags$ = flags;
    }

    /**
     * Takes the mode as its last argument and the flags as the one before it, and places z in
     * isLast$ and obj5 in screenState$. The branches for modes 1 and 2 read fields in this layout.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, boolean z, Object obj5, nc.Callback2 callback2, Function0 function0, FunctionBase function, int i, int i2) {
        this.mode$ = i2;
        this.title$ = obj;
        this.config$ = obj2;
        this.linkStatus$ = obj3;
        this.processType$ = obj4;
        this.isLast$ = z;
        this.screenState$ = obj5;
        this.onEvent$ = callback2;
        this.callback$ = function0;
        this.onClose$ = function;
        this.flags$ = i;
    }
}
