/*
 * Stores every argument of one of two composable text-field calls so the call can be replayed
 * later, dispatching on kind. The constructor taking strings and ActionOptions sets kind 0 and
 * forwards to a_2.l. The constructor taking ScreenActions and a TriFunction sets kind 1 and
 * forwards to ScaffoldHost.render. The Object-typed fields are shared by both shapes, so one field
 * holds a different type for each kind, and invoke casts it back.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import base.Unit;

import functions.Callback2;
import functions.Function2;
import functions.TriFunction;

import graphics.Brush;

import interaction.InteractionSource;

import runtime.ChangedFlags;

import text.ComposableContent;

import textfield.KeyboardActionsSpec;
import textfield.KeyboardOptionsSpec;
import app.ui.compose.ScaffoldHost;

import textinput.DisplayTransformation;
import textinput.ImeSettings;
import textinput.ScreenActions;

public final class ContentLambda implements Function2 {
    /**
     * Is 0 or 1 depending on which constructor ran; it decides how invoke casts value, style,
     * interaction, brush, ime and decoration.
     */
    public final int kind;
    public final Object value;
    public final Callback2 onValueChange;
    public final Modifier modifier;
    public final Object style;
    public final DisplayTransformation transformation;
    public final Callback2 onAction;
    public final Object interaction;
    public final Object brush;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final Object ime;
    public final KeyboardActionsSpec keyboardActions;
    public final boolean singleLine;
    public final Object decoration;
    /**
     * Together with changed, this holds a bitmask recorded at construction and sent again when the
     * call is replayed.
     */
    public final int changed;
    public final int changed1;

    /**
     * In the kind 0 constructor, arguments land in fields named for kind 1: style holds the label,
     * interaction the placeholder, brush the helper text, ime the ActionOptions, and decoration
     * the KeyboardOptionsSpec.
     */
    public ContentLambda(String value, Callback2 onValueChange, Modifier modifier, String style, String interaction, String brush, ActionOptions ime, boolean enabled, Callback2 onAction, DisplayTransformation transformation, KeyboardOptionsSpec decoration, KeyboardActionsSpec keyboardActions, boolean singleLine, int maxLines, int minLines, int changed, int changed1) {
        this.kind = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.style = style;
        this.interaction = interaction;
        this.brush = brush;
        this.ime = ime;
        this.enabled = enabled;
        this.onAction = onAction;
        this.transformation = transformation;
        this.decoration = decoration;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                String text = (String) this.value;
                String label = (String) this.style;
                String placeholder = (String) this.interaction;
                String helper = (String) this.brush;
                ActionOptions actionOptions = (ActionOptions) this.ime;
                KeyboardOptionsSpec keyboardOptions = (KeyboardOptionsSpec) this.decoration;
                ((Integer) obj2).getClass();
                // The obj2 argument is only checked to be a non-null Integer; its value is unused.
                // For kind 0 the first mask comes from minLines with bit 0 set, the second from
                // changed, and changed1 is passed as is.
                int flags = ChangedFlags.update(this.minLines | 1);
                int flags1 = ChangedFlags.update(this.changed);
                ru.evtatia.sdk.kassa.payments.api.a_2.l(text, this.onValueChange, this.modifier, label, placeholder, helper, actionOptions, this.enabled, this.onAction, this.transformation, keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, composer, flags, flags1, this.changed1);
                return Unit.INSTANCE;
            default:
                ScreenActions screenActions = (ScreenActions) this.value;
                ComposableContent content = (ComposableContent) this.style;
                InteractionSource interactionSource = (InteractionSource) this.interaction;
                Brush cursorBrush = (Brush) this.brush;
                ImeSettings imeSettings = (ImeSettings) this.ime;
                TriFunction decorationBox = (TriFunction) this.decoration;
                ((Integer) obj2).getClass();
                // For kind 1, bit 0 is set on changed instead, and changed1 goes through
                // ChangedFlags.update as well.
                int changedFlags = ChangedFlags.update(this.changed | 1);
                int changedFlags1 = ChangedFlags.update(this.changed1);
                // Arguments follow the order of the kind 1 constructor, with the composer inserted
                // before the two masks.
                ScaffoldHost.render(screenActions, this.onValueChange, this.modifier, content, this.transformation, this.onAction, interactionSource, cursorBrush, this.enabled, this.maxLines, this.minLines, imeSettings, this.keyboardActions, this.singleLine, decorationBox, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
        }
    }

    /**
     * In the kind 1 constructor, each argument goes to its like-named field: ime holds ImeSettings
     * and decoration holds the decoration box.
     */
    public ContentLambda(ScreenActions value, Callback2 onValueChange, Modifier modifier, ComposableContent style, DisplayTransformation transformation, Callback2 onAction, InteractionSource interaction, Brush brush, boolean enabled, int maxLines, int minLines, ImeSettings ime, KeyboardActionsSpec keyboardActions, boolean singleLine, TriFunction decoration, int changed, int changed1) {
        this.kind = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.style = style;
        this.transformation = transformation;
        this.onAction = onAction;
        this.interaction = interaction;
        this.brush = brush;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.ime = ime;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.decoration = decoration;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
