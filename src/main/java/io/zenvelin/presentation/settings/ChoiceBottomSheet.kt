/*
 * Shows a bottom-sheet dialog where the user picks one of eight avatar icons and saves the choice
 * to preferences. Construction inflates the layout, marks the icon that matches the stored avatar
 * and routes clicks on the icons and on both buttons to onClick. Icon taps move the single
 * selection held in selectedView. The secondary button writes the avatar for that icon, dismisses,
 * notifies the listener and logs a screen event. The primary button logs a cancellation and
 * dismisses.
 */
package io.zenvelin.presentation.settings

import app.analytics.AnalyticsTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.FlowTagsBinding
import io.zenvelin.utils.ViewUtils
import app.prefs.AppPrefs
import app.resid.DrawableResIds
import app.resources.Drawables
import screens.SelectionScreens

/**
 * dialogId is handed back unchanged to the listener, so one listener can serve several dialogs.
 * appPreferences is both read for the initial selection and written on confirm.
 */
class ChoiceBottomSheet<T>(
    context: Context,
    private val dialogId: Int,
    private val callbacks: SelectionListener<T>?,
    appPreferences: AppPrefs
) : BottomSheetDialog(context), View.OnClickListener {

    /**
     * Set in init before anything reads it and never cleared here, which the many non-null
     * assertions below rely on.
     */
    private var binding: FlowTagsBinding? = null
    private val maxValue = Int.MAX_VALUE

    /**
     * The icon currently marked. It is null when the stored avatar matches none of the eight icons
     * and nothing has been tapped yet.
     */
    private var selectedView: ImageView? = null
    private var appPrefs: AppPrefs? = appPreferences

    init {
        val contentView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Passing contentView as parent lets the root's layout params resolve against the
        // LinearLayout, while false leaves the attaching to the addView call below.
        binding = FlowTagsBinding.inflate(LayoutInflater.from(context), contentView, false)
        contentView.addView(binding?.root)
        setContentView(contentView)

        // Must come after binding is assigned, because initSelection dereferences it with non-null
        // assertions.
        initSelection()
    }

    override fun onClick(v: View) {
        when (v) {
            // Each icon branch clears the previous selection, if any (a stored avatar outside the
            // eight leaves none), before marking the new one, so exactly one icon stays selected.
            binding?.firstIcon -> { selectedView?.setSelected(false); binding!!.firstIcon.setSelected(true); selectedView = binding!!.firstIcon; return }
            binding?.secondIcon -> { selectedView?.setSelected(false); binding!!.secondIcon.setSelected(true); selectedView = binding!!.secondIcon; return }
            binding?.fourthIcon -> { selectedView?.setSelected(false); binding!!.fourthIcon.setSelected(true); selectedView = binding!!.fourthIcon; return }
            binding?.thirdIcon -> { selectedView?.setSelected(false); binding!!.thirdIcon.setSelected(true); selectedView = binding!!.thirdIcon; return }
            binding?.fifthIcon -> { selectedView?.setSelected(false); binding!!.fifthIcon.setSelected(true); selectedView = binding!!.fifthIcon; return }
            binding?.eighthIcon -> { selectedView?.setSelected(false); binding!!.eighthIcon.setSelected(true); selectedView = binding!!.eighthIcon; return }
            binding?.sixthIcon -> { selectedView?.setSelected(false); binding!!.sixthIcon.setSelected(true); selectedView = binding!!.sixthIcon; return }
            binding?.seventhIcon -> { selectedView?.setSelected(false); binding!!.seventhIcon.setSelected(true); selectedView = binding!!.seventhIcon; return }
            // Confirm path. If no icon is selected, the inner when matches nothing and no
            // preference is written, yet the dialog still dismisses and reports to the listener.
            binding?.secondaryButton -> {
                // Store the avatar that belongs to the selected icon
                when (selectedView) {
                    binding?.firstIcon -> appPrefs?.setProfileAvatar(Drawables.firstAvatar)
                    binding?.secondIcon -> appPrefs?.setProfileAvatar(Drawables.secondAvatar)
                    binding?.thirdIcon -> appPrefs?.setProfileAvatar(Drawables.thirdAvatar)
                    binding?.fourthIcon -> appPrefs?.setProfileAvatar(Drawables.fourthAvatar)
                    binding?.fifthIcon -> appPrefs?.setProfileAvatar(Drawables.fifthAvatar)
                    binding?.eighthIcon -> appPrefs?.setProfileAvatar(Drawables.eighthAvatar)
                    binding?.seventhIcon -> appPrefs?.setProfileAvatar(Drawables.seventhAvatar)
                    binding?.sixthIcon -> appPrefs?.setProfileAvatar(DrawableResIds.sixthAvatar)
                }
                dismiss()
                // The result code is always 0, so the caller only learns which dialog was
                // confirmed and must read the new avatar back from preferences.
                callbacks!!.onSelected(dialogId, 0)
                AnalyticsTracker.trackScreen(SelectionScreens().selected())
            }
            // Cancel path: preferences stay untouched and the listener is not called.
            binding?.primaryButton -> {
                AnalyticsTracker.trackScreen(SelectionScreens().cancelled())
                dismiss()
            }
            else -> return
        }
    }

    /**
     * Maps the stored avatar back to its icon. A null or unmatched value leaves every icon
     * unselected.
     */
    fun initSelection() {
        when (appPrefs?.getProfileAvatar()) {
            Drawables.firstAvatar -> { binding!!.firstIcon.setSelected(true); selectedView = binding!!.firstIcon }
            Drawables.secondAvatar -> { binding!!.secondIcon.setSelected(true); selectedView = binding!!.secondIcon }
            Drawables.thirdAvatar -> { binding!!.thirdIcon.setSelected(true); selectedView = binding!!.thirdIcon }
            Drawables.fourthAvatar -> { binding!!.fourthIcon.setSelected(true); selectedView = binding!!.fourthIcon }
            Drawables.fifthAvatar -> { binding!!.fifthIcon.setSelected(true); selectedView = binding!!.fifthIcon }
            Drawables.eighthAvatar -> { binding!!.eighthIcon.setSelected(true); selectedView = binding!!.eighthIcon }
            Drawables.seventhAvatar -> { binding!!.seventhIcon.setSelected(true); selectedView = binding!!.seventhIcon }
            DrawableResIds.sixthAvatar -> { binding!!.sixthIcon.setSelected(true); selectedView = binding!!.sixthIcon }
        }

        // All ten views share this dialog as their listener, so onClick tells them apart by
        // identity against the binding's views.
        ViewUtils.setClickListeners(this,
            binding!!.firstIcon, binding!!.secondIcon, binding!!.thirdIcon, binding!!.fourthIcon, binding!!.fifthIcon, binding!!.sixthIcon, binding!!.seventhIcon,
            binding!!.eighthIcon, binding!!.secondaryButton, binding!!.primaryButton
        )
    }

    /**
     * Called only from the confirm path, after the dialog has been dismissed.
     */
    interface SelectionListener<T> {
        fun onSelected(callerId: Int, resultCode: Int)
    }
}
