/*
 * Animator update listener whose mode picks how each animation frame is applied to the container
 * view.
 */
package app.spay

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import ru.evtatia.sdk.kassa.payments.ui.BottomSheetFragmentTransition
import ru.evtatia.sdk.kassa.payments.ui.a

class ViewAnimatorUpdateListener(val container: View, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // Mode 0 needs an animator producing Int values and uses each one as the container
                // height in pixels, so a value of 240 sets the height to 240.
                val layoutParams = container.getLayoutParams() as ViewGroup.LayoutParams
                layoutParams.height = animation.getAnimatedValue() as Int
                // Setting the params back makes the view lay out again at the new height.
                container.setLayoutParams(layoutParams)
            }
            1 -> a(container, animation)
            else -> BottomSheetFragmentTransition.a(container, animation)
        }
    }
}
