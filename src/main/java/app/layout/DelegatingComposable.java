/*
 * Captures eleven arguments of AuxTokenIssueComposables.showAuxToken and replays them when invoked
 * with a Composer, returning Unit. Both captured int flags pass through updateChangedFlags, the
 * first only after its low bit is set.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch.FlingBehavior;

import d0.PaddingValues;
import d0.SignalCache;

import d1.ComposerUtils;

import g9.AuxTokenIssueComposables;

import u1.HorizontalAlignment;

import yb.Unit;

public final class DelegatingComposable implements nc.Function2 {

    public final PaddingValues colors$;
    public final app.ui.selection.SignalCache config$;
    public final HorizontalAlignment density$;
    public final Modifier modifier$;
    public final FlingBehavior layoutSpec$;
    public final boolean isEnabled$;
    public final SignalCache theme$;
    public final nc.Callback2 onClick$;
    public final int flags$;
    public final ListLayoutState owner$;
    public final int extraFlags$;

    /**
     * Field names differ from parameter names: theme goes to colors$, colors to config$, content
     * to density$, onClose to theme$ and onEvent to onClick$. invoke still passes the values in
     * the constructor's parameter order.
     */
    public DelegatingComposable(Modifier modifier, ListLayoutState owner, PaddingValues theme, FlingBehavior callback, boolean isLast, app.ui.selection.SignalCache colors, HorizontalAlignment content, SignalCache onClose, nc.Callback2 onEvent, int flags, int extraFlags) {
        this.modifier$ = modifier;
        this.owner$ = owner;
        this.colors$ = theme;
        this.layoutSpec$ = callback;
        this.isEnabled$ = isLast;
        this.config$ = colors;
        this.density$ = content;
        this.theme$ = onClose;
        this.onClick$ = onEvent;
        this.flags$ = flags;
        this.extraFlags$ = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        nc.Callback2 callback2 = this.onClick$;
        int i = this.flags$;
        int i2 = this.extraFlags$;
        ((Number) obj2).intValue();
        Modifier modifier = this.modifier$;
        ListLayoutState owner = this.owner$;
        PaddingValues theme = this.colors$;
        FlingBehavior callback = this.layoutSpec$;
        boolean z = this.isEnabled$;
        app.ui.selection.SignalCache viewModel = this.config$;
        HorizontalAlignment content = this.density$;
        SignalCache map = this.theme$;
        // Example: flags$ 4 becomes 4 | 1 = 5 before updateChangedFlags, whereas extraFlags$ goes
        // to updateChangedFlags without the extra bit.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(i | 1);
        AuxTokenIssueComposables.showAuxToken(modifier, owner, theme, callback, z, viewModel, content, map, callback2, composer, updateChangedFlags, ComposerUtils.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }
}
