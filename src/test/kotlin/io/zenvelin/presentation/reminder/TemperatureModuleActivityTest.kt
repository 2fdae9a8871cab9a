/*
 * Checks that TemperatureModuleActivity hands off to InAppBrowserActivity and finishes. A form
 * passed in the intent supplies the url and script, while the title always comes from the saved
 * preferences. With no form, the saved url is opened instead.
 */
package io.zenvelin.presentation.reminder

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPrefs
import com.google.gson.Gson
import io.zenvelin.presentation.browser.InAppBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The temperature module opens its form in the in-app browser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemperatureModuleActivityTest {

    @Test
    fun formOfTheIntentElseTheSavedModuleOpensWithItsScript() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val preferences = AppPrefs(application, Gson())
        // The saved url and script differ from the form's, so each extra shows which source it
        // came from.
        preferences.setTempFormTitle("Record Temperature")
        preferences.setTempFormUrl("http://127.0.0.1/saved-form")
        preferences.setTempFormScript("saved();")

        val form = TemperatureModuleHelper()
        form.url = "http://127.0.0.1/form"
        form.script = "fill();"
        // setup() runs the screen, which starts the browser and finishes at once.
        val given = Robolectric.buildActivity(TemperatureModuleActivity::class.java,
            TemperatureModuleActivity.createIntent(application, form)).setup().get()
        val opened = shadowOf(given).nextStartedActivity
        assertTrue(given.isFinishing)
        assertEquals(InAppBrowserActivity::class.java.name, opened.component!!.className)
        assertEquals("http://127.0.0.1/form", opened.getStringExtra("url"))
        assertEquals("fill();", opened.getStringExtra("script"))
        // The title comes from preferences even though a form was given.
        assertEquals("Record Temperature", opened.getStringExtra("title"))

        // With a null form, the saved url is used.
        val saved = Robolectric.buildActivity(TemperatureModuleActivity::class.java,
            TemperatureModuleActivity.createIntent(application, null)).setup().get()
        assertEquals("http://127.0.0.1/saved-form", shadowOf(saved).nextStartedActivity.getStringExtra("url"))
    }
}
