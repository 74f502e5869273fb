/*
 * Composes a focus-aware text field in Jetpack Compose whose content is a fixed string with the
 * cursor placed at its end. Unless Compose can skip the call, it builds a modifier tied to the
 * focus handle, a keyboard options spec, and a remembered done-action bound to the keyboard
 * controller. It also builds a remembered value-change handler keyed on the text, digitsOnly and
 * the callback, plus a decoration lambda, and passes them all to TextFields.basicField. The two
 * remembered values occupy consecutive replace groups, so their order and their balanced end calls
 * must be kept.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import base.Unit;

import focus.FocusHandle;
import focus.FocusModifiers;

import foundation.ControllerLambda;

import functions.Callback2;
import functions.Function2;

import layout.BorderKt;

import platform.KeyboardController;

import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.Marker;
import runtime.TextChangeHandler;

import runtimelambda.ComposableLambda;
import runtimelambda.ComposableLambdas;

import text.TextRanges;

import textfield.KeyboardActionsSpec;
import textfield.KeyboardOptionsSpec;
import app.ui2.TextFields;

import textinput.ScreenActions;

public final class TextFieldLambda implements Function2 {
    public final Modifier baseModifier;
    public final FocusHandle prompt;
    public final String text;
    public final KeyboardController onFocusChanged;
    public final int digitsOnly;
    public final Callback2 modifier;
    public final boolean enabled;

    public TextFieldLambda(Modifier baseModifier, FocusHandle prompt, String text, KeyboardController onFocusChanged, int digitsOnly, Callback2 modifier, boolean enabled) {
        this.baseModifier = baseModifier;
        this.prompt = prompt;
        this.text = text;
        this.onFocusChanged = onFocusChanged;
        this.digitsOnly = digitsOnly;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body is skipped only when the low two change bits equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier focusedModifier = FocusModifiers.withRequester(this.baseModifier.then(BorderKt.MODIFIER), this.prompt);
            String str = this.text;
            int length = str.length();
            // A collapsed range at the length puts the cursor after the last character; for "123"
            // the range is 3 to 3.
            ScreenActions screenActions = new ScreenActions(4, str, TextRanges.of(length, length));
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(3, 115);
            composerImpl.startReplaceGroup(430386786);
            KeyboardController keyboardController = this.onFocusChanged;
            boolean controllerChanged = composerImpl.changed(keyboardController);
            Object remembered = composerImpl.rememberedValue();
            Marker empty = ComposerEmpty.EMPTY;
            // The done-action is recreated only on first composition or when the controller
            // instance changes.
            if (controllerChanged || remembered == empty) {
                remembered = new ControllerLambda(keyboardController, 19);
                composerImpl.updateRememberedValue(remembered);
            }
            Callback2 onDone = (Callback2) remembered;
            composerImpl.end(false);
            KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec(62, onDone);
            composerImpl.startReplaceGroup(430373907);
            boolean textChanged = composerImpl.changed(str);
            int digits = this.digitsOnly;
            // The non-short-circuit | makes every changed check run, so each one records its
            // current value in the composer even after an earlier check has already reported a
            // change.
            boolean inputsChanged = textChanged | composerImpl.changedInt(digits);
            Callback2 onValueChange = this.modifier;
            boolean anyChanged = inputsChanged | composerImpl.changed(onValueChange);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (anyChanged || rememberedHandler == empty) {
                rememberedHandler = new TextChangeHandler(str, digits, 1, onValueChange);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Callback2 valueChangeHandler = (Callback2) rememberedHandler;
            composerImpl.end(false);
            // The decoration captures the current digitsOnly and text; the fixed key keeps its
            // slot stable across recompositions.
            ComposableLambda decoration = ComposableLambdas.composableLambda(-1663739404, new TextFieldDecorationLambda(digits, str), composerImpl);
            TextFields.basicField(screenActions, valueChangeHandler, focusedModifier, this.enabled, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, decoration, composerImpl, 102236160);
        }
        return Unit.INSTANCE;
    }
}
