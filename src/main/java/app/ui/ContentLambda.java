/*
 * Captures the full argument list for ContentComposables.ContentScreen and replays it each time it
 * is invoked with a Composer, returning core.Unit.INSTANCE. The constructor stores every value in
 * a final field, and invoke forwards them in declaration order. Repeated invocations therefore
 * render with identical arguments, and new values need a new instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ContentLambda implements functions.Function2 {
    public final screen.StateHolder contentState;
    public final app.state2.StateProvider navigation;
    public final Function0 onDismiss;
    public final functions.Callback2 onAction;
    public final ButtonState colors;
    public final float elevation;
    public final boolean enabled;
    public final graphics.TextStyleHolder textStyle;
    public final long contentColor;
    public final long backgroundColor;
    public final float borderWidth;
    public final functions.Function2 header;
    public final functions.Function2 footer;
    public final composable.ComposableFunction content;

    public ContentLambda(screen.StateHolder stateHolder, app.state2.StateProvider stateProvider, Function0 dismissAction, 
                                      functions.Callback2 callback, ButtonState buttonState, float elevation, boolean enabled, 
                                      graphics.TextStyleHolder textStyleHolder, long contentColor, long backgroundColor, float borderWidth, 
                                      functions.Function2 header, functions.Function2 footer, composable.ComposableFunction composableFunction, int changed) {
        this.contentState = stateHolder;
        this.navigation = stateProvider;
        this.onDismiss = dismissAction;
        this.onAction = callback;
        this.colors = buttonState;
        this.elevation = elevation;
        this.enabled = enabled;
        this.textStyle = textStyleHolder;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.header = header;
        this.footer = footer;
        this.content = composableFunction;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer; any other type throws
     * ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the constant 71 rather than from changedArg, so every invocation
        // passes the same value to ContentScreen.
        int changed = runtime.ComposerUtils.updateChangedFlags(71);
        // Several neighbours share a type: contentColor and backgroundColor are long, elevation
        // and borderWidth are float, header and footer are Function2. A swap here would still
        // compile, so the order must follow ContentScreen's parameter list.
        ContentComposables.ContentScreen(contentState, navigation, onDismiss, onAction, 
                colors, elevation, enabled, textStyle, contentColor, 
                backgroundColor, borderWidth, header, footer, content, 
                composer, changed);
        return core.Unit.INSTANCE;
    }
}
