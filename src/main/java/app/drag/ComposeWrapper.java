/*
 * Captures the argument list of one of two composables so Compose can replay it later as a
 * two-argument function. Kind 0 holds the text field decoration box arguments. Kind 1 holds the
 * InfoDialog arguments. Both kinds share one set of Object fields, so a field's name says nothing
 * reliable about its content, and invoke casts each field back according to kind. Each call
 * derives a changed value from changedFlags with bit 0 set.
 */
package app.drag;

import app.ui.TextFieldColors;
import app.ui.TextFieldOptions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import layout.PaddingValues;

import interaction.FocusState;

import kotlin.jvm.functions.Function0;

public final class ComposeWrapper implements functions.Function2 {

    /**
     * Holds a CharSequence for kind 0 and a Modifier for kind 1.
     */
    public final Object content;
    public final int kind;
    public final int flags;
    public final int changedFlags;
    /**
     * Holds a ComposableFunction for kind 0 and a Function0 for kind 1, so its declared type is
     * only a common supertype.
     */
    public final lang.Function onClick;
    /**
     * In kind 0 this field holds the TextFieldColors, and onLeadingClick holds the PaddingValues.
     */
    public final Object onTrailingClick;
    public final Object onLeadingClick;
    /**
     * In kind 0 this field holds the FocusState, description holds a TriFunction, subtitle holds
     * the TextFieldOptions and title holds a Function2.
     */
    public final Object hint;
    public final Object description;
    public final Object subtitle;
    public final boolean enabled;
    public final boolean readOnly;
    public final Object title;

    /**
     * Builds the InfoDialog form: four strings, two booleans and three callbacks, followed by the
     * changed flags and the default flags.
     */
    public ComposeWrapper(Modifier modifier, String str, String str2, String str3, String str4, boolean enabled, boolean readOnly, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.kind = 1;
        this.content = modifier;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.hint = str4;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onLeadingClick = function0;
        this.onTrailingClick = function02;
        this.onClick = function03;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.kind;
        lang.Unit unit = lang.Unit.INSTANCE;
        // Every field is copied into a local before the switch, so each branch casts only locals.
        int changedFlags = this.changedFlags;
        Object onClick = this.onClick;
        Object onTrailingClick = this.onTrailingClick;
        Object onLeadingClick = this.onLeadingClick;
        Object hint = this.hint;
        Object description = this.description;
        Object subtitle = this.subtitle;
        Object title = this.title;
        Object content = this.content;
        // Kind 0 goes to decorationBox. Every other value is treated as kind 1, and its casts fail
        // if the fields hold kind 0 content.
        switch (i) {
            case 0:
                CharSequence charSequence = (CharSequence) content;
                functions.Function2 function2 = (functions.Function2) title;
                TextFieldOptions options = (TextFieldOptions) subtitle;
                functions.TriFunction triFunction = (functions.TriFunction) description;
                FocusState focusState = (FocusState) hint;
                PaddingValues paddingValues = (PaddingValues) onLeadingClick;
                TextFieldColors colors = (TextFieldColors) onTrailingClick;
                composable.ComposableFunction composableFunction = (composable.ComposableFunction) onClick;
                composer = composer2;
                // Bit 0 is ORed into changedFlags, for example 4 becomes 5. The second flags word
                // passes through updateChangedFlags without that bit.
                int changed = runtime.ComposerUtils.updateChangedFlags(changedFlags | 1);
                int flagsChanged = runtime.ComposerUtils.updateChangedFlags(this.flags);
                TextFieldImpl.decorationBox(charSequence, function2, options, triFunction, this.enabled, this.readOnly, focusState, paddingValues, colors, composableFunction, composer, changed, flagsChanged);
                break;
            default:
                Modifier modifier = (Modifier) content;
                String str = (String) title;
                String str2 = (String) subtitle;
                String str3 = (String) description;
                String str4 = (String) hint;
                Function0 function0 = (Function0) onLeadingClick;
                Function0 function02 = (Function0) onTrailingClick;
                Function0 function03 = (Function0) onClick;
                composer = composer2;
                int changed2 = runtime.ComposerUtils.updateChangedFlags(changedFlags | 1);
                // Unlike decorationBox, InfoDialog receives this.flags as stored, without passing
                // it through updateChangedFlags.
                authscreens.AuthScreens.InfoDialog(modifier, str, str2, str3, str4, this.enabled, this.readOnly, function0, function02, function03, composer, changed2, this.flags);
                break;
        }
        return unit;
    }

    /**
     * Builds the decoration box form. The arguments are spread over the same fields in a different
     * mapping from the InfoDialog constructor, and kind 0 tells invoke to read them back in this
     * mapping.
     */
    public ComposeWrapper(CharSequence charSequence, functions.Function2 function2, TextFieldOptions options, functions.TriFunction triFunction, boolean enabled, boolean z, FocusState focusState, PaddingValues paddingValues, TextFieldColors colors, composable.ComposableFunction composableFunction, int i, int i2) {
        this.kind = 0;
        this.content = charSequence;
        this.title = function2;
        this.subtitle = options;
        this.description = triFunction;
        this.enabled = enabled;
        this.readOnly = z;
        this.hint = focusState;
        this.onLeadingClick = paddingValues;
        this.onTrailingClick = colors;
        this.onClick = composableFunction;
        this.changedFlags = i;
        this.flags = i2;
    }
}
