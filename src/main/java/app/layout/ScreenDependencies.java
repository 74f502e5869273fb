/*
 * Bundles the list owner, padding, theme, state scope, layout spec, alignment and a back action
 * for one screen as immutable fields.
 */
package app.layout;

import app.state2.StateProvider;

import d0.PaddingValues;
import d0.SignalCache;

import kotlin.jvm.functions.Function0;

public final class ScreenDependencies {

    public final StateProvider scope;
    public final Function0 onClick;
    public final ListLayoutState owner;
    public final g0.LayoutSpec layoutSpec;
    public final SignalCache theme;
    public final PaddingValues colors;
    public final u1.HorizontalAlignment density;

    public ScreenDependencies(ListLayoutState owner, PaddingValues colors, app.ui.util2.FunctionReference onBack, SignalCache theme, StateProvider scope, b2.LayoutConfig config, g0.LayoutSpec layoutSpec, u1.HorizontalAlignment density) {
        this.owner = owner;
        this.colors = colors;
        // The FunctionReference is stored as a Function0, so it must implement that interface for
        // this assignment to compile.
        this.onClick = onBack;
        this.theme = theme;
        this.scope = scope;
        this.layoutSpec = layoutSpec;
        this.density = density;
    }

}
