/*
 * Robolectric tests for the contact sheet. Each test hosts the sheet in a plain AppCompatActivity
 * and idles the main looper so the sheet's view exists. It then clicks an option view by id and
 * checks the result: the started intent for SMS, or the system clipboard for copy. The second test
 * recreates the activity, then works with the sheet the fragment manager restored rather than the
 * one it built.
 */
package io.zenvelin.utils

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.prefs.AppPrefs
import com.google.gson.Gson
import io.zenvelin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sheet that a phone link in a chat message opens: SMS to the number, or copy the number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactActionsSheetTest {

    @Test
    fun smsGoesToTheNumberAndCopyKeepsTheNumberWithoutItsScheme() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // The tracker is given a preferences object before any sheet is shown in this test.
        AnalyticsTracker.init(application, application, AppPrefs(application, Gson()))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val sms = ContactActionsSheet("Ann", "tel:+6512345678")
        sms.show(activity.supportFragmentManager, "contact")
        // Idling runs the pending fragment transaction; before that, requireView() would throw.
        shadowOf(Looper.getMainLooper()).idle()
        sms.requireView().findViewById<android.view.View>(R.id.resIdTextFour).performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        // The SMS option keeps the number but swaps the tel: scheme for smsto:.
        assertEquals("smsto:+6512345678", sent.dataString)

        // A second sheet instance is shown under the same tag, this time to check the copy option.
        val copy = ContactActionsSheet("Ann", "tel:+6512345678")
        copy.show(activity.supportFragmentManager, "contact")
        shadowOf(Looper.getMainLooper()).idle()
        copy.requireView().findViewById<android.view.View>(R.id.resIdTextTwo).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the bare number, without the tel: prefix.
        assertEquals("+6512345678", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aSheetThatOutlivesItsScreenStillCopiesTheNumber() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ContactActionsSheet("Ann", "tel:+6512345678").show(screen.get().supportFragmentManager, "contact")
        shadowOf(Looper.getMainLooper()).idle()

        // Recreation destroys the activity, and the fragment manager rebuilds the sheet under the
        // "contact" tag. The click therefore goes to that rebuilt instance, and it must still hold
        // the number.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("contact") as ContactActionsSheet
        sheet.requireView().findViewById<android.view.View>(R.id.resIdTextTwo).performClick()
        // The clipboard is read through the application context, because the original activity
        // instance is gone.
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("+6512345678", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
