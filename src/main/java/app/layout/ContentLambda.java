/*
 * Captures the arguments of one of two composable screen calls so they can run later through a
 * two-argument invoke that takes the Composer. The constructor chosen fixes mode$: the
 * Modifier-based one sets 0, and invoke then calls AppHelpers.showSelectableSection, while the
 * password-creation one sets 1, and invoke then calls p.e. The generic Object fields hold
 * different types in each mode and invoke casts them back, so a field's meaning depends on mode$
 * rather than its name.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch.FlingBehavior;
import app.ui.helpers.AppHelpers;

import d0.PaddingValues;
import d0.SignalCache;

import d1.ComposerUtils;
import d1.MutableState;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import u1.HorizontalAlignment;

import yb.Unit;

public final class ContentLambda implements nc.Function2 {

    /**
     * Generic slots shared by both modes: content$, for example, holds a Modifier in mode 0 and a
     * q_2 in mode 1, and invoke's casts must match what the constructor stored.
     */
    public final Object content$;
    public final Object stateHolder$;
    public final Object colors$;
    public final Object owner$;
    public final Object theme$;
    public final boolean isLast$;
    public final nc.Callback2 onEvent$;
    public final int flags$;
    public final int mode$;
    public final Object callback$;

    public ContentLambda(ru.evtatia.sdk.auth.password.create.presentation.q_2 content, ProcessType processType, Config.ProductType productType, MutableState mutableState, boolean z, RemoteConfig remoteConfig, Function0 function0, nc.Callback2 callback2, int i) {
        // Mode 1 reaches the default branch of invoke, which handles every mode other than 0.
        this.mode$ = 1;
        this.content$ = content;
        this.owner$ = processType;
        this.theme$ = productType;
        this.colors$ = mutableState;
        this.isLast$ = z;
        this.stateHolder$ = remoteConfig;
        this.callback$ = function0;
        this.onEvent$ = callback2;
        this.flags$ = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode$) {
            case 0: {
                Modifier modifier = (Modifier) this.content$;
                ListLayoutState owner = (ListLayoutState) this.owner$;
                PaddingValues theme = (PaddingValues) this.theme$;
                SignalCache colors = (SignalCache) this.colors$;
                HorizontalAlignment state = (HorizontalAlignment) this.stateHolder$;
                FlingBehavior callback = (FlingBehavior) this.callback$;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Mode 0 passes updateChangedFlags(1) as the changed flags and hands the captured
                // flags$ through untouched as the final argument, whereas mode 1 ORs 1 into flags$
                // first.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
                AppHelpers.showSelectableSection(modifier, owner, theme, colors, state, callback, this.isLast$, this.onEvent$, composer, updateChangedFlags, this.flags$);
                break;
            }
            default: {
                ru.evtatia.sdk.auth.password.create.presentation.q_2 content2 = (ru.evtatia.sdk.auth.password.create.presentation.q_2) this.content$;
                ProcessType processType = (ProcessType) this.owner$;
                Config.ProductType productType2 = (Config.ProductType) this.theme$;
                MutableState mutableState2 = (MutableState) this.colors$;
                RemoteConfig remoteConfig2 = (RemoteConfig) this.stateHolder$;
                Function0 function02 = (Function0) this.callback$;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                boolean z = this.isLast$;
                nc.Callback2 callback2 = this.onEvent$;
                int i = this.flags$;
                int updateChangedFlags = ComposerUtils.updateChangedFlags(i | 1);
                ru.evtatia.sdk.auth.password.create.presentation.p.e(content2, processType, productType2, mutableState2, z, remoteConfig2, function02, callback2, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * isLast lands in isLast$ and onClose in onEvent$, and mode 0 passes both to
     * showSelectableSection just before the composer.
     */
    public ContentLambda(Modifier modifier, ListLayoutState owner, PaddingValues theme, SignalCache colors, HorizontalAlignment state, FlingBehavior callback, boolean isLast, nc.Callback2 onClose, int arg3, int flags) {
        this.mode$ = 0;
        this.content$ = modifier;
        this.owner$ = owner;
        this.theme$ = theme;
        this.colors$ = colors;
        this.stateHolder$ = state;
        this.callback$ = callback;
        this.isLast$ = isLast;
        this.onEvent$ = onClose;
        this.flags$ = flags;
    }
}
