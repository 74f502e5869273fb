// Stand-in for Compose Material 2's ButtonColors under its R8 name w0.ButtonColors (Material 2 is not served): it hands on material3's button colours.
package w0

/**
 * Material 2's ButtonColors is an interface whose composable backgroundColor and contentColor give
 * a colour for the enabled state; in this stub it is a class that only holds material3's
 * ButtonColors.
 */
class ButtonColors(val colors: androidx.compose.material3.ButtonColors)
