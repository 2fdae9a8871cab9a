/*
 * Checks SlideItemAnimator's add animation on a single view laid out at 1080 by 1920 px.
 * animateAdd moves the row left by the root's width. After runPendingAnimations and 400 ms of
 * main-looper time, the row is back at zero translation and the animator no longer reports
 * running.
 */
package app.chat.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlideItemAnimatorTest {

    @Test
    fun anAddedRowSlidesInFromTheLeftEdgeAndStandsInPlace() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val row = View(activity)
        root.addView(row)
        // The view must be attached and laid out so that rootView has a real width to use as the
        // start offset.
        activity.setContentView(root, ViewGroup.LayoutParams(1080, 1920))
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // A bare ViewHolder around the row; no RecyclerView is needed for the animator to act on
        // it.
        val holder = object : RecyclerView.ViewHolder(row) {}
        val animator = SlideItemAnimator()

        assertTrue(row.rootView.width > 0)
        animator.animateAdd(holder)
        // With this 1080 px root, the row starts at a translationX of -1080.
        assertEquals(-row.rootView.width.toFloat(), row.translationX)

        animator.runPendingAnimations()
        // Advancing the looper by 400 ms is expected to cover the whole animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(0f, row.translationX)
        assertFalse(animator.isRunning)
    }
}
