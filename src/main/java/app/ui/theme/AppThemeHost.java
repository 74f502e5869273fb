/*
 * Wraps caller content in a theme. AppTheme picks the dark or light ColorSet from the ColorScheme,
 * a size Theme from the screen width and a text style from the chosen font. It provides all three
 * through the three static keys, then composes the content. When the restart group ends with a
 * scope, it stores a ParamsLambda so the composer can call AppTheme again with the same arguments.
 */
package app.ui.theme;

import android.content.res.Configuration;

import androidx.appcompat.widget.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dispatch.LocalDefaultFactory;

import font.FontSource;

import functions.Function2;

import runtime.ComposableKey;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.Disposable;

public abstract class AppThemeHost {

    public static final ComposableKey colorsLocal;

    public static final ComposableKey sizeLocal;

    public static final ComposableKey shapeLocal;

    static {
        LocalDefaultFactory localDefaultFactory = new LocalDefaultFactory(18);
        colorsLocal = new ComposableKey(localDefaultFactory);
        LocalDefaultFactory localDefaultFactory2 = new LocalDefaultFactory(19);
        sizeLocal = new ComposableKey(localDefaultFactory2);
        LocalDefaultFactory localDefaultFactory3 = new LocalDefaultFactory(20);
        shapeLocal = new ComposableKey(localDefaultFactory3);
    }

    public static final void AppTheme(ColorScheme colorScheme, boolean darkTheme, FontSource fontSource, Function2 content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(61575573);
        int dirty;
        // Each parameter owns a bit slot in dirty: colorScheme 6, darkTheme 48, fontSource 384,
        // content 3072. In each slot the higher bit means changed and the lower bit means same,
        // and a slot the caller already filled is kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedRef(colorScheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedBoolean(darkTheme) ? 32 : 16;
        }
        int fontDefault = defaults & 4;
        if (fontDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changedRef(fontSource) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedFunction(content) ? 2048 : 1024;
        }
        // 1171 selects the low bit of every slot plus bit 0; a result of 1170 means all four
        // arguments reported unchanged and bit 0 is clear, so the body can be skipped.
        if ((dirty & 1171) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if (fontDefault != 0) {
                // Defaults bit 4 marks fontSource as omitted; it becomes null here, and that null
                // falls back to AppTypography.fontFamily below.
                fontSource = null;
            }
            composerImpl.endDefaults();
            ColorSet colors;
            if (darkTheme) {
                colors = colorScheme.dark;
            } else {
                colors = colorScheme.light;
            }
            // Widths above 600dp get ThemeSizes.expanded; exactly 600 or less gets compact.
            Theme theme = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp > 600 ? ThemeSizes.expanded : ThemeSizes.compact;
            FontSource resolvedFont = fontSource == null ? AppTypography.fontFamily : fontSource;
            t_2[] providedValueArr = new t_2[3];
            TextStyleConfig textStyleConfig = new TextStyleConfig(resolvedFont, colors.textColor.value, 262140);
            providedValueArr[0] = colorsLocal.provides(colors);
            providedValueArr[1] = sizeLocal.provides(theme);
            providedValueArr[2] = shapeLocal.provides(textStyleConfig);
            // Shifting dirty right by 6 moves the content slot from 1024/2048 down to 16/32; for
            // example, a changed content passes 32 | 8 = 40 as the flags.
            ComposerUtils.provideValuesArray(providedValueArr, content, composerImpl, ((dirty >> 6) & 112) | 8);
        }
        // This captures fontSource after the defaults step, so the restart passes back the value
        // this call actually used.
        FontSource restartFont = fontSource;
        Disposable endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ParamsLambda(colorScheme, darkTheme, restartFont, content, changed, defaults);
        }
    }
}
