/*
 * Shows nothing of its own: it starts the in-app browser with the chosen form and finishes at
 * once, so going back from the browser skips it. The form comes from the Serializable extra that
 * createIntent writes. url and script each fall back to the stored preference on their own.
 */
package io.zenvelin.presentation.reminder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppPrefs
import com.google.gson.Gson
import io.zenvelin.presentation.browser.InAppBrowserActivity

/**
 * The temperature module: opens the institution's temperature form with its page script in the
 * in-app browser. The form comes with the intent, else from the module settings saved last.
 */
class TemperatureModuleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = AppPrefs(this, Gson())
        val form = intent.getSerializableExtra(TEMP_DATA_EXTRA) as TemperatureModuleHelper?
        val url = form?.url ?: preferences.tempFormUrl
        val script = form?.script ?: preferences.tempFormScript
        // The title always comes from the preferences, even when the intent brings a form.
        startActivity(InAppBrowserActivity.newIntent(this, preferences.tempFormTitle, url, false, script))
        finish()
    }

    companion object {
        private const val TEMP_DATA_EXTRA = "temp_data"

        @JvmStatic
        fun createIntent(context: Context, form: TemperatureModuleHelper?): Intent =
            Intent(context, TemperatureModuleActivity::class.java).putExtra(TEMP_DATA_EXTRA, form)

        /**
         * Same as createIntent. A null form puts a null extra, so onCreate then uses the stored
         * url and script.
         */
        @JvmStatic
        fun newIntent(context: Context, form: TemperatureModuleHelper?): Intent = createIntent(context, form)
    }
}
