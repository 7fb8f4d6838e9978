/*
 * Shows or hides a toolbar, either at once or by sliding it vertically while the fragment
 * container moves with it. Both ObjectAnimators are created once and reused. showToolbar loads
 * their start and end values for the chosen direction. startAnimation then plays them together in
 * a new AnimatorSet, which sets the toolbar's visibility when it starts. A call that would not
 * change visibility returns early.
 */
package torlebex.zephyr.mediterana.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import torlebex.zephyr.mediterana.R

class ToolbarAnimationHelper(
    context: Context,
    val toolbar: Toolbar,
    val fragmentContainerFrameLayout: FrameLayout
) {
    /**
     * The toolbar height in pixels, which is the distance the toolbar slides.
     */
    private val toolbarHeight = context.resources.getDimensionPixelSize(R.dimen.toolbarHeight)

    /**
     * Both animators start with the range 0 to 0; showToolbar sets the real range before each
     * start.
     */
    private val toolbarAnimator = ObjectAnimator.ofFloat(toolbar, "translationY", 0f, 0f)
    private val fragmentTranslateAnimator =
        ObjectAnimator.ofFloat(fragmentContainerFrameLayout, "translationY", 0f, 0f)

    fun showToolbar(show: Boolean, animate: Boolean = true) {
        val targetVisibility = if (show) View.VISIBLE else View.GONE

        // Visibility changes when the animation starts, so a second call in the same direction
        // during a running slide is ignored.
        if (toolbar.visibility == targetVisibility) {
            return
        }

        // Without animation, translations left by the last animation are reset.
        if (!animate) {
            toolbar.visibility = if (show) View.VISIBLE else View.GONE
            toolbar.translationY = 0f
            fragmentContainerFrameLayout.translationY = 0f
            return
        }

        var toolbarTranslationStart = 0f
        var toolbarTranslationEnd = 0f
        var fragmentTranslationStart = 0f
        var fragmentTranslationEnd = 0f

        // The fragment container slides by half the toolbar height alongside the toolbar.
        if (show) {
            // With toolbarHeight 57, showing moves the toolbar from -57 to 0 and the container
            // from -28 to 0. Integer division truncates -57/2 to -28. Hiding moves the toolbar
            // from 0 to -57 and the container from 28 to 0.
            toolbarTranslationStart = (toolbarHeight * -1).toFloat()
            toolbarTranslationEnd = 0f
            fragmentTranslationStart = (toolbarHeight * -1 / 2).toFloat()
            fragmentTranslationEnd = 0f
        } else {
            toolbarTranslationStart = 0f
            toolbarTranslationEnd = (toolbarHeight * -1).toFloat()
            fragmentTranslationStart = (toolbarHeight / 2).toFloat()
            fragmentTranslationEnd = 0f
        }

        toolbarAnimator.setFloatValues(toolbarTranslationStart, toolbarTranslationEnd)
        fragmentTranslateAnimator.setFloatValues(fragmentTranslationStart, fragmentTranslationEnd)

        startAnimation(show)
    }

    private fun startAnimation(show: Boolean) {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(fragmentTranslateAnimator, toolbarAnimator)
        animatorSet.interpolator = DecelerateInterpolator()
        // The set's duration of 225 ms overrides each child animator's own duration.
        animatorSet.duration = 225
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            // On hide, the toolbar becomes GONE as soon as the set starts. GONE views are not
            // drawn, so only the container's movement is seen.
            override fun onAnimationStart(animation: Animator) {
                if (show) {
                    toolbar.visibility = View.VISIBLE
                } else {
                    toolbar.visibility = View.GONE
                }
            }

        })
        animatorSet.start()
    }
}
