/*
 * Animation listener whose three callbacks all do nothing, for when a listener must be supplied.
 */
package io.zenvelin.presentation.chats

import android.view.animation.Animation

class NoOpAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
