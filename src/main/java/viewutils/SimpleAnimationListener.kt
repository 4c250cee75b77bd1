package viewutils

import android.view.animation.Animation

/** Animation listener that runs onStart when the animation starts. */
class SimpleAnimationListener(val onStart: Runnable) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        onStart.run()
    }

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
