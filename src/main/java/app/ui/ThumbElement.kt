/*
 * Describes a thumb modifier node. create builds a PaymentFlowHolder from the element's
 * interaction source, checked flag and animation spec, and update copies those values onto an
 * existing node. Both initial values start as NaN, meaning not yet known, and update creates each
 * Animatable lazily once its initial value is set and no Animatable exists yet.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement

internal data class ThumbElement(
    val interactionSource: InteractionSource,
    val checked: Boolean,
    val animationSpec: FiniteAnimationSpec<Float>,
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        val thumbNode = PaymentFlowHolder()
        thumbNode.interactionSource = this.interactionSource
        thumbNode.checked = this.checked
        thumbNode.animationSpec = this.animationSpec
        thumbNode.secondaryInitialValue = Float.NaN
        thumbNode.primaryInitialValue = Float.NaN
        return thumbNode
    }

    override fun update(node: Modifier.Node) {
        val thumbNode = node as PaymentFlowHolder
        thumbNode.interactionSource = this.interactionSource
        // The comparison runs before the assignment below, so measurement is invalidated only when
        // checked actually flips.
        if (thumbNode.checked != this.checked) {
            thumbNode.invalidateMeasurement()
        }
        thumbNode.checked = this.checked
        thumbNode.animationSpec = this.animationSpec
        // Each animatable is made at most once per node; later updates leave it alone even if the
        // initial value changes.
        if (thumbNode.primaryAnimatable == null && !thumbNode.primaryInitialValue.isNaN()) {
            thumbNode.primaryAnimatable = Animatable(thumbNode.primaryInitialValue)
        }
        if (thumbNode.secondaryAnimatable == null && !thumbNode.secondaryInitialValue.isNaN()) {
            thumbNode.secondaryAnimatable = Animatable(thumbNode.secondaryInitialValue)
        }
    }
}
