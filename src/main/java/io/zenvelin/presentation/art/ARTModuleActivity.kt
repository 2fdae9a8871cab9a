/*
 * Lets the user manage up to two weekly ART reminders and the personal details (name, phone, NRIC)
 * used to prefill an ART report form, and opens that form in an in-app browser. onCreate inflates
 * the binding, builds the presenters and then calls setupViews, which reads the repository behind
 * ReminderPresenter to show stored reminders and details and then attaches the toggle listeners.
 * Turning a toggle on, or tapping its row, opens DayTimePickerDialog through showTimePicker, whose
 * callback saves the chosen day and time and hands it to
 * NotificationSettingsPresenter.scheduleReminder. The two ignore flags are shared between that
 * callback and the toggle listeners so that setting a toggle in code does not reopen the picker.
 * Edits to name, phone and NRIC run in separate activities and come back through onActivityResult.
 */
package io.zenvelin.presentation.art

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.TimePicker
import android.widget.Toast
import app.analytics.AnalyticsTracker
import com.google.gson.Gson
import androidx.work.WorkManager
import app.base.BaseActivity
import app.base.BasePresenter
import io.zenvelin.core.Queries.type.ModuleResponse
import io.zenvelin.core.data.ARTReminder
import io.zenvelin.presentation.browser.InAppBrowserActivity
import io.zenvelin.presentation.notifications.CustomNotification
import io.zenvelin.presentation.reminder.EditIdActivity
import io.zenvelin.presentation.reminder.ReminderPresenter
import io.zenvelin.presentation.reminder.TemperatureModuleHelper
import io.zenvelin.presentation.settings.edit.name.EditNameActivity
import io.zenvelin.utils.ViewUtils
import java.io.Serializable
import java.util.Calendar
import app.databinding.SettingsPanelBinding
import app.resources.Layouts
import app.api.types.NotificationView
import app.hospital.AvailableProfilesQuery
import app.graphql.NotificationSettingsPresenter
import tq.ModuleView

class ARTModuleActivity : BaseActivity<ReminderPresenter>(), ModuleView, View.OnClickListener, NotificationView {

    /**
     * Kept so that showTimePicker can dismiss an open dialog before it builds a new one, leaving
     * at most one on screen.
     */
    private var timePickerDialog: DayTimePickerDialog? = null

    /**
     * When true, the next change event from toggleOne is consumed and the flag is cleared, so a
     * setChecked made by code does not open the picker or clear the reminder.
     */
    private var ignoreReminder1Toggle: Boolean = false
    private var ignoreReminder2Toggle: Boolean = false

    private lateinit var binding: SettingsPanelBinding

    private lateinit var reminderStore: NotificationSettingsPresenter
    /**
     * Reminder slot numbers: they select the first or second stored reminder and are passed to
     * scheduleReminder to say which one is being scheduled.
     */
    private val reminder1Id = 1
    private val reminder2Id = 2
    /**
     * Request codes that onActivityResult matches to decide which returned value to handle.
     */
    private val nameRequestCode = 101
    private val contactRequestCode = 102
    private val nricRequestCode = 103
    private val extraRequestCode = 104

    /**
     * Intent extra key under which the TemperatureModuleHelper arrives.
     */
    private val TEMP_DATA_EXTRA = "temp_data"

    private var temperatureHelper: TemperatureModuleHelper? = null

    private val COUNTRY_NAME_KEY = "country_name"

    private lateinit var reminderPresenter: ReminderPresenter

    protected override fun <P : BasePresenter<*>> getPresenter(): P? {
        return null as P?
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun getSplashView(): View? {
        return null
    }

    public override fun onProvidersLoaded(response: AvailableProfilesQuery.Data) {
        TODO("Not yet implemented")
    }

    public override fun onModuleLoaded(response: ModuleResponse?) {
    }

    override fun onStatusUpdate(key: String, isActive: Boolean?) {

    }

    override fun onRefresh() {
        TODO("Not yet implemented")
    }

    override fun showNotifications(notifications: List<CustomNotification>?) {

    }

    override fun onError(message: String?) {
    }

    /**
     * The binding has to exist before setupViews runs, since setupViews and every listener it
     * installs read views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(Layouts.artModule) as SettingsPanelBinding
        reminderPresenter = ReminderPresenter(this)
        reminderStore = NotificationSettingsPresenter(this)
        loadTemperatureHelper()
        setupViews()
    }

    override fun onStart() {
        super.onStart()

        // Logged on every start, so returning to this screen counts again.
        AnalyticsTracker.logEvent("ART Module Start")
    }

    fun setupViews() {
        setSupportActionBar(binding.appBar.toolbarLayout.toolbar)
        requireActionBar().setDisplayHomeAsUpEnabled(true)

        setTitle("ART Reporting Module")

        // Show only the fields this module asks for.
        if (reminderPresenter.getRepository().getArtFormFields() != null) {
            if (reminderPresenter.getRepository().getArtFormFields().size > 0) {
                if (reminderPresenter.getRepository().getArtFormFields().contains("NRIC")) binding.panelTwo.visibility =
                    View.VISIBLE else binding.panelTwo.visibility = View.GONE
                if (reminderPresenter.getRepository().getArtFormFields().contains("Contact")) binding.panelOne.visibility =
                    View.VISIBLE else binding.panelOne.visibility = View.GONE
                if (reminderPresenter.getRepository().getArtFormFields().contains("Name")) binding.panelThree.visibility =
                    View.VISIBLE else binding.panelThree.visibility = View.GONE
            }
        }
        ViewUtils.setClickListeners(
            this,
            binding.panelThree,
            binding.panelOne,
            binding.rowThree,
            binding.rowFour,
            binding.panelTwo,
            binding.actionButton
        )

        // A reminder counts as set only when it exists and its time is non-empty, matching the
        // ARTReminder("", "") that is saved when a toggle is switched off.
        if (reminderPresenter.getRepository()
                .getFirstArtReminder(Gson()) != null && !TextUtils.isEmpty(reminderPresenter.getRepository().getFirstArtReminder(Gson()).time.toString())
        ) {
            val reminder = reminderPresenter.getRepository().getFirstArtReminder(Gson())
            binding.summary.setText(reminder.day + " " + reminder.time)
            // Done before the listeners are attached further down, so this initial check does not
            // open the picker.
            binding.toggleOne.setChecked(true)
        } else {
            binding.summary.text = "Reminder 1"

            binding.toggleOne.setChecked(false)
        }
        if (reminderPresenter.getRepository()
                .getSecondArtReminder(Gson()) != null && !TextUtils.isEmpty(reminderPresenter.getRepository().getSecondArtReminder(Gson()).time.toString())
        ) {
            val reminder = reminderPresenter.getRepository().getSecondArtReminder(Gson())
            binding.detail.setText(reminder.day + " " + reminder.time)
            binding.toggleTwo.setChecked(true)
        } else {
            binding.detail.text = "Reminder 2"
            binding.toggleTwo.setChecked(false)
        }


        // A stored NRIC is never shown: the field gets a password input type and transformation
        // and is given masked text.
        if (reminderPresenter.getRepository().getNric() != null) {
            binding.valueThree.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.valueThree.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.valueThree.setText("xxxxxxxxx")
        } else {
            binding.valueThree.inputType = InputType.TYPE_CLASS_TEXT
        }
        // A stored phone number is masked the same way, through the password input type and masked
        // text.
        if (reminderPresenter.getRepository().getPhoneNumber() != null) {
            binding.valueOne.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.valueOne.setText("xxxxxxxx")
        } else {
            binding.valueOne.inputType = InputType.TYPE_CLASS_TEXT
        }

        if (reminderPresenter.getRepository().getFirstName() != null) {
            binding.nameValue.setText(reminderPresenter.getRepository().getFirstName())
        }
        // Switching off clears the stored reminder and schedules the empty one; switching on opens
        // the picker, and the toggle stays on only if a time is saved before the dialog closes.
        binding.toggleOne.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            if (ignoreReminder1Toggle) {
                ignoreReminder1Toggle = false
                return@OnCheckedChangeListener
            }

            if (!b) {
                AnalyticsTracker.logEvent("ART Reminder 1 unset")
                reminderPresenter.getRepository().saveFirstArtReminder(Gson(), ARTReminder("", ""))
                reminderStore.scheduleReminder(reminder1Id, ARTReminder("", ""))
                binding.summary.text = "Reminder 1"
            } else {
                showTimePicker(reminder1Id)
            }
        })

        binding.toggleTwo.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            if (ignoreReminder2Toggle) {
                ignoreReminder2Toggle = false
                return@OnCheckedChangeListener
            }

            if (!b) {
                AnalyticsTracker.logEvent("ART Reminder 2 unset")
                reminderPresenter.getRepository().saveSecondArtReminder(Gson(), ARTReminder("", ""))
                reminderStore.scheduleReminder(reminder2Id, ARTReminder("", ""))
                binding.detail.text = "Reminder 2"
                // For the second reminder, the unique WorkManager job with this name is also
                // cancelled.
                WorkManager.getInstance(this@ARTModuleActivity).cancelUniqueWork("notificationWork2")
            } else {
                showTimePicker(reminder2Id)
            }
        })
    }

    /**
     * If the intent carries no TEMP_DATA_EXTRA, the cast yields null and temperatureHelper stays
     * null; a helper with empty url and script is built only in the else branch.
     */
    fun loadTemperatureHelper() {
        if (getIntent() != null) {
            val extra: Serializable? = getIntent().getSerializableExtra(TEMP_DATA_EXTRA)
            temperatureHelper = extra as TemperatureModuleHelper?
        } else {
            temperatureHelper = TemperatureModuleHelper()
            temperatureHelper!!.url = ""
            temperatureHelper!!.script = ""
        }
    }

    /**
     * The stored day is read first and passed as the dialog's last argument to preselect a day.
     * When slot 1 has no stored reminder, the second reminder's day is read instead.
     */
    fun showTimePicker(id: Int) {
        var day = ""
        if (id == reminder1Id && reminderPresenter.getRepository().getFirstArtReminder(Gson()) != null) {
            day = reminderPresenter.getRepository().getFirstArtReminder(Gson()).day
        } else if (reminderPresenter.getRepository().getSecondArtReminder(Gson()) != null) {
            day = reminderPresenter.getRepository().getSecondArtReminder(Gson()).day
        }

        // Only the current hour and minute are used, as the picker's starting time.
        val calendar = Calendar.getInstance()

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = calendar.get(Calendar.MINUTE)

        if (timePickerDialog != null) {
            timePickerDialog!!.dismiss()
        }
        // The callback's own day parameter shadows the outer day, so the day saved below is the
        // one picked in the dialog, not the one preselected.
        timePickerDialog = DayTimePickerDialog(
            this, { timePicker: TimePicker?, selectedHour: Int, selectedMinutes: Int, day: String ->
                val calendar = Calendar.getInstance()
                calendar[Calendar.HOUR_OF_DAY] = selectedHour
                calendar[Calendar.MINUTE] = selectedMinutes
                calendar[Calendar.SECOND] = 0

                // Builds a zero-padded HH:MM string from the parts. For example, 9 and 5 start as
                // "9:5", become "09:5" after the hour branch and "09:05" after the minute branch;
                // 14 and 0 give "14:0" and then "14:00"; 0 and 30 give "0:30" and then "00:30".
                var formattedTime = "$selectedHour:$selectedMinutes"
                if (selectedHour == 0) {
                    formattedTime = "0$formattedTime"
                } else if (selectedHour < 10) {
                    formattedTime = "0$selectedHour:$selectedMinutes"
                }
                if (selectedMinutes == 0) {
                    formattedTime += "0"
                } else if (selectedMinutes < 10) {
                    formattedTime =
                        if (selectedHour >= 10) "" + selectedHour + ":0" + selectedMinutes else "0" + selectedHour + ":0" + selectedMinutes
                }

                // Warn when the other reminder already uses the selected time.
                if (id == reminder1Id) {
                    // The formatted time is compared with the other slot's stored time. The toast
                    // is only a warning: the new reminder is still saved below.
                    if (reminderPresenter.getRepository().getSecondArtReminder(Gson()) != null) {
                        if (reminderPresenter.getRepository().getSecondArtReminder(Gson()) != null) {
                            if (reminderPresenter.getRepository().getSecondArtReminder(Gson()).time == formattedTime) {
                                Toast.makeText(
                                    this,
                                    "Reminder already set for selected time!",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                } else if (id == reminder2Id) {
                    if (reminderPresenter.getRepository().getFirstArtReminder(Gson()) != null) {
                        if (reminderPresenter.getRepository().getFirstArtReminder(Gson()) != null) {
                            if (reminderPresenter.getRepository().getFirstArtReminder(Gson()).time == formattedTime) {
                                Toast.makeText(
                                    this,
                                    "Reminder already set for selected time!",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                }

                if (calendar.before(Calendar.getInstance())) {
                    calendar.add(Calendar.HOUR_OF_DAY, 24)
                }

                // Set reminders here
                if (id == reminder1Id) {
                    // The reminder is first saved through the repository and then scheduled, and
                    // the summary text follows the same day and time.
                    AnalyticsTracker.logEvent("ART Reminder 1 Set")
                    reminderPresenter.getRepository().saveFirstArtReminder(
                        Gson(),
                        ARTReminder(day, formattedTime)
                    )
                    reminderStore.scheduleReminder(
                        reminder1Id, ARTReminder(day, formattedTime)
                    )
                    binding.summary.text = "$day $formattedTime"
                    // The flag is raised so this setChecked does not make the listener reopen the
                    // picker. It is lowered right after because setChecked fires no event when the
                    // toggle is already on, and a flag left raised would swallow the next real
                    // change.
                    ignoreReminder1Toggle = true
                    binding.toggleOne.setChecked(true)
                    ignoreReminder1Toggle = false
                } else if (id == reminder2Id) {
                    AnalyticsTracker.logEvent("ART Reminder 2 Set")
                    reminderPresenter.getRepository().saveSecondArtReminder(
                        Gson(),
                        ARTReminder(day, formattedTime)
                    )
                    reminderStore.scheduleReminder(
                        reminder2Id, ARTReminder(day, formattedTime)
                    )
                    binding.detail.text = "$day $formattedTime"
                    // Same guard as for the first toggle.
                    ignoreReminder2Toggle = true
                    binding.toggleTwo.setChecked(true)
                    ignoreReminder2Toggle = false
                }
            }, hour, minutes, false, day
        )

        // Runs on every dismissal, including after a time is saved. If the slot still has no time,
        // the toggle the user switched on is turned back off, and that fires the off path in the
        // toggle listener, which saves and schedules the empty reminder.
        timePickerDialog!!.setOnDismissListener {
            if (id == reminder1Id) {
                if (reminderPresenter.getRepository().getFirstArtReminder(Gson()) != null) {
                    if (TextUtils.isEmpty(reminderPresenter.getRepository().getFirstArtReminder(Gson()).time.toString())) {
                        binding.toggleOne.setChecked(false)
                    }
                } else {
                    binding.toggleOne.setChecked(false)
                }
            }
            if (id == reminder2Id) {
                if (reminderPresenter.getRepository().getSecondArtReminder(Gson()) != null) {
                    if (TextUtils.isEmpty(reminderPresenter.getRepository().getSecondArtReminder(Gson()).time.toString())) {
                        binding.toggleTwo.setChecked(false)
                    }
                } else {
                    binding.toggleTwo.setChecked(false)
                }
            }
        }
        // Touching outside does not dismiss the dialog, so it closes only through its own actions
        // and always ends in the dismiss listener above.
        timePickerDialog!!.setCanceledOnTouchOutside(false)
        timePickerDialog!!.setTitle("When do you want to be reminded?")
        timePickerDialog!!.show()
    }

    override fun onClick(v: View) {
        // Before the NRIC editor opens, a notice is shown saying the value is stored only on the
        // device; the editor is launched only from OK.
        if (v == binding.panelTwo) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle(Html.fromHtml("<font color='#9B9B9B'> Optional Feature</font>"))
            builder.setMessage("Your NRIC/FIN is stored on your device and not in the Bot MD servers. By choosing to use this feature, you accept responsibility for your own data.")
            builder.setPositiveButton(
                "OK", DialogInterface.OnClickListener { dialog: DialogInterface, which ->
                    startActivityForResult(Intent(this, EditIdActivity::class.java), nricRequestCode)
                    dialog.dismiss()
                })
            builder.setNeutralButton(
                "Cancel", DialogInterface.OnClickListener { dialog: DialogInterface, which ->
                    dialog.dismiss()
                })
            builder.show()
        } else if (v == binding.panelThree) {
            // The current stored value is passed to the editor, and the result comes back under
            // nameRequestCode.
            startActivityForResult(
                EditNameActivity.createFirstNameIntent(this, reminderPresenter.getRepository().getFirstName(), false),
                nameRequestCode
            )
        } else if (v == binding.panelOne) {
            startActivityForResult(
                EditNameActivity.createPhoneIntent(this, reminderPresenter.getRepository().getPhoneNumber(), false, true),
                contactRequestCode
            )
        } else if (v == binding.rowThree) {
            // A row tap opens the picker even when the toggle is off, and a saved time then
            // switches the toggle on through the guarded setChecked.
            showTimePicker(reminder1Id)
        } else if (v == binding.rowFour) {
            showTimePicker(reminder2Id)
        } else if (v == binding.actionButton) {
            // The form title, URL and script all come from the repository at tap time, so changes
            // made on this screen are visible to the form.
            startActivity(
                InAppBrowserActivity.newIntent(
                    getApplicationContext(),
                    reminderPresenter.getRepository().getArtFormTitle(),
                    reminderPresenter.getRepository().getArtFormUrl(),
                    false, reminderPresenter.getRepository().getArtFormScript()
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled editor leaves the stored values and
        // views as they are.
        if (requestCode == nameRequestCode && resultCode == RESULT_OK) {
            // Get firstname, fill the form and save.
            AnalyticsTracker.logEvent("ART Name Prefill")
            val name = data!!.getStringExtra("first_name")
            if (name != null) {
                binding.nameValue.text = name
                reminderPresenter.getRepository().setFirstName(name)
            }
        } else if (requestCode == contactRequestCode && resultCode == RESULT_OK) {
            // Get return and store .
            AnalyticsTracker.logEvent("ART Contact Prefill")
            // The phone number is stored, but the masked field on screen is not refreshed here.
            val number = data!!.getStringExtra("phone_number")
            if (number != null) {
                reminderPresenter.getRepository().setPhoneNumber(number)
            }
        } else if (requestCode == nricRequestCode && resultCode == RESULT_OK) {
            // Update the Nric entry.
            if (reminderPresenter.getRepository().getNric() != null) {
                AnalyticsTracker.logEvent("ART NRIC Prefill")
                binding.valueThree.text = reminderPresenter.getRepository().getNric()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        return
    }
    
}
