/*
 * Passes animator updates to a view's fade property. Type 0 casts the view to SliderView and uses
 * the animator's Float value. Any other type casts it to FadingView and uses the fraction.
 */
package app.slider

import android.animation.ValueAnimator
import android.view.View
import app.widget.FadeEffectHost

internal class ViewAnimationListener(private val view: View,
    private val type: Int) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(type){
            0 -> {
                (view as SliderView).fade = animation.animatedValue as Float
                view.postInvalidateOnAnimation()
            }
            else ->{
                // Fade value decreases as the animation progresses
                (view as FadeEffectHost.FadingView).fade = 1f - animation.animatedFraction
                view.postInvalidateOnAnimation()
            }
        }
    }
}
