/*
 * Builds one light and one dark Material 3 colour scheme, a shape set and a typography once, in
 * the static initializer, and exposes them as static fields. Theme reads the current
 * Configuration's night bits to choose between the two colour schemes. It then wraps a fixed
 * content lambda in MaterialTheme with the shared shapes and typography. SectionCard draws a
 * full-width card with an optional title over the caller's content, taking its container colour
 * from whichever colour scheme is current. Both composables use a restart group: they may skip
 * when their inputs are unchanged, and they register a lambda that lets the runtime rerun them.
 */
package app.block;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class AppTheme {
    /**
     * Holds the ColorScheme built with the dark flag false; Theme uses it whenever night mode is
     * not reported as on.
     */
    public static final ColorScheme lightTypography;
    /**
     * Holds the ColorScheme built with the dark flag true; Theme picks it only when the masked
     * night bits equal 32.
     */
    public static final ColorScheme darkTypography;
    /**
     * Shape set handed to MaterialTheme as its shapes argument.
     */
    public static final Shapes textStyles;
    /**
     * Typography handed to MaterialTheme by Theme.
     */
    public static final Typography shapes;

    static {
        // Each colour is made from a packed ARGB long; baseColor is reused in several slots of the
        // light scheme below.
        long color1 = ColorKt.Color(4279916251L);
        long color2 = ColorKt.Color(4293477728L);
        long color3 = ColorKt.Color(4278877491L);
        long baseColor = ColorKt.Color(0xFFFFFFFFL);
        long color4 = ColorKt.Color(4292667131L);
        long color5 = ColorKt.Color(4278921835L);
        long color6 = ColorKt.Color(4292276446L);
        long color7 = ColorKt.Color(4278598937L);
        long color8 = ColorKt.Color(4294761955L);
        long color9 = ColorKt.Color(4285401628L);
        // Arguments are positional. baseColor fills slots 2, 6, 11 and 16.
        lightTypography = ComposeBridge.colorScheme(false, color1, baseColor, color4, color5, color3, baseColor, color6, color7, ColorKt.Color(4294309624L), ColorKt.Color(4279900698L), baseColor,
                ColorKt.Color(4279900698L), ColorKt.Color(4293849331L), ColorKt.Color(4284112746L), color2, baseColor, color8, color9,
                ColorKt.Color(4292204766L));
        // Dark-scheme colours passed positionally below; the order of arguments in the call, not
        // the numbering of the variables, decides each colour's role, so color22 to color27 come
        // before color18.
        long color10 = ColorKt.Color(4288592127L);
        long color11 = ColorKt.Color(4278196298L);
        long color12 = ColorKt.Color(4279448430L);
        long color13 = ColorKt.Color(4292469503L);
        long color14 = ColorKt.Color(4286568346L);
        long color15 = ColorKt.Color(4278204699L);
        long color16 = ColorKt.Color(4279128616L);
        long color17 = ColorKt.Color(4288411316L);
        long color18 = ColorKt.Color(4294947774L);
        long color19 = ColorKt.Color(4284420386L);
        long color20 = ColorKt.Color(4287374390L);
        long color21 = ColorKt.Color(4294957791L);
        long color22 = ColorKt.Color(4279177493L);
        long color23 = ColorKt.Color(4293124838L);
        long color24 = ColorKt.Color(4279769888L);
        long color25 = ColorKt.Color(4293124838L);
        long color26 = ColorKt.Color(4280493612L);
        long color27 = ColorKt.Color(4290363080L);
        long color28 = ColorKt.Color(4282007109L);
        // The colours given; darkColorScheme supplies the others (inversePrimary, tertiary, ...).
        darkTypography = ComposeBridge.colorScheme(true, color10, color11, color12, color13, color14, color15, color16, color17,
                color22, color23, color24, color25, color26, color27, color18, color19, color20, color21, color28);
        // Material 3 Shapes takes extraSmall, small, medium, large and extraLarge in that order,
        // so only extraSmall keeps the library default and the other four get rounded corners of
        // 12, 20, 24 and 28.
        textStyles = new Shapes(ShapeDefaults.INSTANCE.getExtraSmall(), RoundedCornerShapeKt.RoundedCornerShape(12), RoundedCornerShapeKt.RoundedCornerShape(20), RoundedCornerShapeKt.RoundedCornerShape(24), RoundedCornerShapeKt.RoundedCornerShape(28));
        // Bold headline and title, semi-bold title medium and label, with 0.3 sp letter spacing
        // on the label.
        shapes = ComposeBridge.typography(FontWeight.Companion.getBold(), FontWeight.Companion.getSemiBold(), 0.3f);
    }

    /**
     * Its only parameters are the composer and its changed flags i; the only outside value it
     * reads is LocalConfiguration, and consuming that local makes a configuration change recompose
     * it.
     */
    public static final void Theme(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1427303324);
        // (i & 3) != 2 holds unless the caller reports this call as unchanged; bit 0 of i forces
        // the body to run even then.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // Night mode selects the dark color set
            ColorScheme colorScheme = (((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32 ? darkTypography : lightTypography;
            Typography typography = AppTheme.shapes;
            // SettingsScreenContent(8) is the content lambda, so everything it composes sees these
            // theme values.
            MaterialThemeKt.MaterialTheme(colorScheme, textStyles, typography, (Function2) new SettingsScreenContent(8), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group has nothing that can be invalidated;
        // otherwise the scope gets a SettingsScreenContent holding the same flags i for the
        // runtime to call on recomposition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SettingsScreenContent(i, 9));
        }
    }

    /**
     * Bit 0 of i2 marks str as omitted, and then the title is null; content is never checked for
     * change here, so its bits in i are used as the caller set them.
     */
    public static final void SectionCard(String str, Function3 content, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1811237546);
        int titleDefault = i2 & 1;
        int dirty;
        // Bits 1 and 2 of dirty describe str: a defaulted title is treated as unchanging (6),
        // otherwise 4 if it changed since the last composition and 2 if it is the same.
        if (titleDefault != 0) {
            dirty = i | 6;
        } else {
            dirty = (composerImpl.changed(str) ? 4 : 2) | i;
        }
        // Masking with 0x13 keeps bit 0 and the low bit of each parameter's pair, and 18 means
        // both str (2) and content (16) are the same with no force. Example: dirty 18 may skip;
        // str changed gives 20, masked to 16, so the card is drawn; defaulted str gives 22, masked
        // to 18.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (titleDefault != 0) {
                // A defaulted title becomes null before SectionLambdas captures it.
                str = null;
            }
            // Full width plus padding via ComposeBridge, the current scheme's surface colour,
            // elevation 2, and SectionLambdas(6, str, content) as the card body under a fixed
            // lambda key.
            CardKt.Card(ComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0.0F, 6), null, ComposeBridge.cardColors(ComposeBridge.surface((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), composerImpl), ComposeBridge.cardElevation(2, composerImpl),
                    null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, -614462436, true, new SectionLambdas(6, str, content)), composerImpl, 196614, 18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries i and i2 unchanged, so a rerun applies the same default
            // handling for str.
            scope.updateScope(new SectionCardRestart(str, content, i, i2));
        }
    }
}
