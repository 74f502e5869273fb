/*
 * Builds the default FontFamily from four bundled font resources at Light, Normal, Medium and Bold
 * weight; AppTheme falls back to it whenever no font is given.
 */
package app.ui.theme;

import collections.ArrayUtilsKt;

import com.obtano.massmediablock.direct.R;

import font.Font;
import font.FontFamily;
import font.FontWeight;

import app.ui.util2.UiHelpersKt;

public abstract class AppTypography {
    public static final FontFamily fontFamily;
    /**
     * Holds no font and a zero color value, unlike the style AppTheme builds from a resolved font
     * and text color.
     */
    public static final TextStyleConfig defaultTextStyle = new TextStyleConfig(null, 0L, 262143);

    static {
        Font[] fontArr = new Font[4];
        fontArr[0] = UiHelpersKt.createFont(R.font.roboto_light, FontWeight.Light);
        fontArr[1] = UiHelpersKt.createFont(R.font.roboto_regular, FontWeight.Normal);
        fontArr[2] = UiHelpersKt.createFont(R.font.roboto_medium, FontWeight.Medium);
        fontArr[3] = UiHelpersKt.createFont(R.font.roboto_bold, FontWeight.Bold);
        fontFamily = new FontFamily(ArrayUtilsKt.asList(fontArr));
    }
}
