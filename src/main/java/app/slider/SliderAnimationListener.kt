/*
 * Copies each animated Float into the slider's position and schedules a redraw on the next
 * animation frame.
 */
package app.slider

import android.animation.ValueAnimator

internal class SliderAnimationListener(private val slider: SliderView) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        slider.position = animation.animatedValue as Float
        slider.postInvalidateOnAnimation()
    }
}
