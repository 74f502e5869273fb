/*
 * Forwards each ValueAnimator frame to one of several targets, chosen by an integer kind fixed at
 * construction. The stored target is cast to the type that kind expects, so a mismatched kind and
 * target throws on the first frame. Kinds 1 and 2 apply the animated fraction as alpha, while the
 * other kinds only advance progress or redraw.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import app.graphics.AlphaAnimatedItem
import app.network.FileCache
import app.ui.widget.ToggleIconDelegate
import app.view.ViewWrapper
import ru.evtatia.sdk.gui.view.ResultAnimationView

class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * This constructor always selects kind 3, which redraws the parent of the cache source's
     * wrapped view.
     */
    constructor(target: FileCache, view: View) {
        kind = 3
        this.target = target
    }

    val kind: Int

    val target: Any

    override fun onAnimationUpdate(animator: ValueAnimator) {

        when (kind) { 0 -> {
            val drawable: PaymentOptionListState = target as PaymentOptionListState

            // A null mode counts as AUTOMATIC, so only an explicit ENABLED invalidates the
            // drawable. Every other mode pushes the animator's progress into the root layer.
            if ((drawable.asyncUpdates ?: AsyncUpdateMode.AUTOMATIC) == AsyncUpdateMode.ENABLED) {
                drawable.invalidateSelf()
            } else {
                drawable.rootLayer?.setProgress(drawable.animator.progress())
            }
        }
        1 -> {
            val delegate: ToggleIconDelegate = target as ToggleIconDelegate

            val floatValue = animator.animatedValue as Float
            delegate.iconView.alpha = floatValue
        }
        2 -> {
            val item = target as AlphaAnimatedItem

            val floatValue = animator.animatedValue as Float
            // Maps the 0..1 fraction to a 0..255 alpha with truncation, e.g. 0.5 gives 127.5,
            // which becomes 127.
            item.alphaTarget.setAlpha((255.0f * floatValue).toInt())
            item.alphaFraction = floatValue
        }
        3 -> {
            val cache = target as FileCache

            ((cache.source as ViewWrapper).view.parent as View).invalidate()
        } else -> {
            // Any kind outside 0..3 lands here and treats the target as a result animation view.
            val view: ResultAnimationView = target as ResultAnimationView

            val circleSize = animator.getAnimatedValue("circleSize") as Float
            val iconSize = animator.getAnimatedValue("iconSize") as Float
            view.invalidate()
        }}
    }
}
