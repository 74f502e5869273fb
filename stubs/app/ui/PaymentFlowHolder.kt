// Stand-in for material3's private ThumbNode (Switch.kt): the switch thumb's node, its state and its two animatables (offset, size).
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

class PaymentFlowHolder : Modifier.Node(), LayoutModifierNode {
    lateinit var interactionSource: InteractionSource
    var checked = false
    lateinit var animationSpec: FiniteAnimationSpec<Float>
    /** While pressed the thumb follows at once instead of animating. */
    var useDefaultSpec = false
    var primaryAnimatable: Animatable<Float, AnimationVector1D>? = null
    var secondaryAnimatable: Animatable<Float, AnimationVector1D>? = null
    var primaryInitialValue = Float.NaN
    var secondaryInitialValue = Float.NaN

    /** The thumb sits at the offset animatable's value, sized by the size animatable once known. */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Unlike material3's ThumbNode, which sets and animates these values from checked and
        // press state, this stub only reads them, keeping the given constraints until a size
        // exists.
        val size = secondaryAnimatable?.value?.roundToInt()
        val placeable = measurable.measure(if (size != null) Constraints.fixed(size, size) else constraints)
        val offset = primaryAnimatable?.value?.roundToInt() ?: 0
        return layout(placeable.width, placeable.height) { placeable.place(offset, 0) }
    }
}
