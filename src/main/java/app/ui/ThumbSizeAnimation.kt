package app.ui

import androidx.compose.animation.core.FiniteAnimationSpec

// Kind 0 animates the node's primary value, any other kind its secondary value.
internal suspend fun animateThumbValue(kind: Int, node: PaymentFlowHolder, size: Float) {
    val animatable = if (kind == 0) node.primaryAnimatable else node.secondaryAnimatable
    // Nothing animates until update has created the animatable.
    if (animatable != null) {
        val spec: FiniteAnimationSpec<Float> = if (node.useDefaultSpec) ToggleLayout.defaultAnimationSpec else node.animationSpec
        animatable.animateTo(size, spec)
    }
}
