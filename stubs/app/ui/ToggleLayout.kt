// Stand-in for the private SnapSpec of material3's Switch.kt: the thumb moves at once while pressed.
package app.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SnapSpec

object ToggleLayout {
    val defaultAnimationSpec: FiniteAnimationSpec<Float> = SnapSpec()
}
