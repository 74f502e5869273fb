/*
 * Lets code that holds a Composer by hand, including Java callers, invoke composables. run and
 * value cast a composable lambda to a function of (Composer, Int) and call it with the given
 * composer. content adapts a ComposableLambda that takes one parameter. The remaining methods wrap
 * composables and types that Java cannot reach directly: colours travel as their packed Long
 * values, and sizes as Float dp or sp. They also build the theme's colour scheme and typography.
 */
package app.block

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The first commit's compiled-form Compose code passes the composer by hand. Kotlin source can
 * call a composable only from a composable, and Java cannot call those whose JVM names are
 * mangled (Color, Dp and TextUnit parameters); these calls reach the real ones for both.
 */
@Suppress("UNCHECKED_CAST")
object ComposeBridge {
    /** Runs [body] in the caller's composition, as a composable call at this point would. */
    @JvmStatic
    fun run(composer: Composer, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Like [run], for a composable that returns a value (stringResource, rowMeasurePolicy...). */
    @JvmStatic
    fun <T> value(composer: Composer, body: @Composable () -> T): T =
        (body as (Composer, Int) -> T).invoke(composer, 1)

    /**
     * A composable lambda as content that takes a receiver or a parameter (a scope, the padding):
     * a Kotlin cast to that function type checks only the lambda's first arity, and fails.
     */
    @JvmStatic
    fun <P> content(lambda: ComposableLambda): @Composable (P) -> Unit = { p -> lambda.invoke(p, currentComposer, 1) }

    /**
     * Color wraps a ULong, and toULong keeps the same 64 bits, so values from surface and
     * colorValue come back through here unchanged.
     */
    private fun color(value: Long) = Color(value.toULong())

    // ---- for Java callers ----

    @JvmStatic
    fun text(text: String?, composer: Composer) = run(composer) { Text(text.orEmpty()) }

    /**
     * Draws a material3 NavigationBar in the caller's composition, with the given lambda as the
     * bar's row content.
     */
    @JvmStatic
    fun navigationBar(content: ComposableLambda, composer: Composer) =
        run(composer) { NavigationBar(content = content(content)) }

    /**
     * The floats are dp values; for example (16f, 8f) pads 16.dp on the left and right and 8.dp on
     * the top and bottom.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /**
     * Returns the surface colour's packed bits so Java can pass them back to cardColors or
     * colorString.
     */
    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    /**
     * Goes through value because cardColors is itself composable; only containerColor is set, and
     * the other colours are material3 defaults.
     */
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer): CardColors =
        value(composer) { CardDefaults.cardColors(containerColor = color(containerColor)) }

    /**
     * Only the default elevation is set; pressed, focused and other states keep material3's
     * values.
     */
    @JvmStatic
    fun cardElevation(elevation: Float, composer: Composer): CardElevation =
        value(composer) { CardDefaults.cardElevation(defaultElevation = elevation.dp) }

    /**
     * The light or dark colour scheme with the 19 colours the app gives (primary, onPrimary,
     * primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer,
     * onSecondaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
     * onSurfaceVariant, error, onError, errorContainer, onErrorContainer, outline); material3's
     * light or dark scheme gives the others.
     */
    @JvmStatic
    fun colorScheme(dark: Boolean, vararg colors: Long): ColorScheme {
        // Needs at least 19 values in the documented order; fewer throws
        // IndexOutOfBoundsException, and extra values are ignored.
        val c = colors.map { color(it) }
        // surfaceTint reuses primary (c[0]), so tonal elevation is tinted with the primary colour.
        return (if (dark) darkColorScheme() else lightColorScheme()).copy(
            primary = c[0], onPrimary = c[1], primaryContainer = c[2], onPrimaryContainer = c[3], surfaceTint = c[0],
            secondary = c[4], onSecondary = c[5], secondaryContainer = c[6], onSecondaryContainer = c[7],
            background = c[8], onBackground = c[9], surface = c[10], onSurface = c[11], surfaceVariant = c[12],
            onSurfaceVariant = c[13], error = c[14], onError = c[15], errorContainer = c[16], onErrorContainer = c[17],
            outline = c[18],
        )
    }

    /** The default typography with the weights (and the label letter spacing) the app sets. */
    @JvmStatic
    fun typography(strongWeight: FontWeight, mediumWeight: FontWeight, labelLetterSpacingSp: Float): Typography {
        // Typography() with no arguments holds material3's default styles, which serve as the base
        // for the four copies below.
        val base = Typography()
        // Copies a style with only fontWeight changed.
        fun TextStyle.weighted(weight: FontWeight) = copy(fontWeight = weight)
        // Styles not named here keep material3's defaults. labelLarge gets both the medium weight
        // and the letter spacing in sp; for example 0.1f becomes 0.1.sp.
        return Typography(
            headlineLarge = base.headlineLarge.weighted(strongWeight),
            titleLarge = base.titleLarge.weighted(strongWeight),
            titleMedium = base.titleMedium.weighted(mediumWeight),
            labelLarge = base.labelLarge.weighted(mediumWeight).copy(letterSpacing = labelLetterSpacingSp.sp),
        )
    }

    // ---- uiarea ----

    /** Color's own text (Color(r, g, b, a, colour space)) of a packed colour, for Java callers. */
    @JvmStatic
    fun colorString(value: Long): String = color(value).toString()

    // ---- ui2 ----

    /** The packed value of a boxed Color (Java reads no Color field), for Java callers. */
    @JvmStatic
    fun colorValue(color: Any): Long = (color as Color).value.toLong()
}
