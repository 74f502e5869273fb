/*
 * Stores the arguments of one of four composable calls that take default flags, so the call can be
 * repeated; invoke switches on classId to choose it. Case 0 re-enters AppThemeHost.AppTheme and is
 * what that method installs as its restart block. The Integer argument to invoke is only unboxed,
 * and every call returns Unit.INSTANCE.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import base.Function;
import base.Unit;

import chips.ChipContent;

import chipstates.ChipState;

import composables.ComposableFunction;

import font.FontSource;

import functions.Callback2;
import functions.Function2;

import kotlin.jvm.functions.Function0;

import runtime.ComposerUtils;

import app.ui2.TextFieldsKt;

public final class ParamsLambda implements Function2 {
    // Selects which composable call invoke performs.
    public final int classId;
    public final Object first;
    public final Object second;
    public final Function function;
    public final int changed;
    public final boolean flag;
    public final int defaults;

    /**
     * Builds case 0 with darkTheme in flag, fontSource in second and content in function, the same
     * layout case 0 reads back.
     */
    public ParamsLambda(ColorScheme colorScheme, boolean darkTheme, FontSource fontSource, Function2 content, int changed, int defaults) {
        this.classId = 0;
        this.first = colorScheme;
        this.flag = darkTheme;
        this.second = fontSource;
        this.function = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes classId as given; values other than 0, 1 and 2 fall to the text field branch.
     */
    public ParamsLambda(Object first, Object second, boolean flag, Function function, int changed, int defaults, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the text field case, which reuses changed as an int argument of the field and
     * defaults as its flags.
     */
    public ParamsLambda(String text, Modifier modifier, int changed, boolean flag, Callback2 callback, int defaults) {
        this.classId = 3;
        this.first = text;
        this.second = modifier;
        this.changed = changed;
        this.flag = flag;
        this.function = callback;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (this.classId) {
            case 0:
                ((Integer) changedValue).intValue();
                // Bit 0 is ORed into the saved changed flags and defaults passes unchanged; with
                // bit 0 set, AppTheme skips its defaults block unless the composer reports the
                // defaults invalid.
                AppThemeHost.AppTheme((ColorScheme) this.first, this.flag, (FontSource) this.second, (Function2) this.function, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                ((Integer) changedValue).intValue();
                ChipContent.chip((Modifier) this.first, (ChipState) this.second, this.flag, (ComposableFunction) this.function, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 2:
                ((Integer) changedValue).intValue();
                ru.evtatia.sdk.kassa.payments.api.a_2.c((String) this.first, (Modifier) this.second, this.flag, (Function0) this.function, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                ((Integer) changedValue).intValue();
                // Here changed is a plain argument to textField, and defaults is the value turned
                // into changed flags, the reverse of the other cases.
                TextFieldsKt.textField((String) this.first, (Modifier) this.second, this.changed, this.flag, (Callback2) this.function, (Composer) composer, ComposerUtils.updateChangedFlags(this.defaults | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
