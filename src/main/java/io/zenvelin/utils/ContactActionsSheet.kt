/*
 * A bottom sheet offering four actions on one phone entry: dial it, text it, copy it, or save it
 * as a new contact. The name and a "tel:" string are read from the fragment arguments. Each click
 * handler builds an intent or a clipboard entry from them and then dismisses the sheet. The
 * binding is inflated in onCreateView, wired in onViewCreated and dropped in onDestroyView.
 */
package io.zenvelin.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.analytics.AnalyticsTracker

import app.databinding.TextGridBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import events.CallEvent

class ContactActionsSheet() : BottomSheetDialogFragment() {

    /** The name and number go in the arguments, which a re-created sheet gets back. */
    constructor(name: String, text: String) : this() {
        arguments = Bundle().apply {
            putString("name", name)
            putString("text", text)
        }
    }

    /**
     * The non-null assertions mean a sheet built with the empty constructor and no such arguments
     * throws on first access.
     */
    private val name get() = requireArguments().getString("name")!!
    private val text get() = requireArguments().getString("text")!!

    private var _binding: TextGridBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which clears it. Any access outside that window
     * throws.
     */
    private val binding get() = _binding!!


    private fun onCallClicked(v: View) {
        val intent = android.content.Intent(Intent.ACTION_DIAL)
        // text is expected to already carry the "tel:" scheme; ACTION_DIAL only prefills the
        // dialer and places no call.
        intent.data = Uri.parse(text)
        // Of the four actions, only dialing reports an analytics event.
        AnalyticsTracker.trackScreen(CallEvent().build())
        this.startActivity(intent)
        dismiss()
    }

    private fun onSmsClicked(v: View) {
        val intent = android.content.Intent(Intent.ACTION_SENDTO)
        // Swapping the scheme turns "tel:+123" into "smsto:+123", so a messaging app opens
        // addressed to that number.
        intent.data = Uri.parse(text.replace("tel:", "smsto:"))
        this.startActivity(intent)
        dismiss()
    }

    private fun onCopyClicked(v: View) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text drops the scheme, so "tel:+123" becomes "+123".
        val clip: ClipData = ClipData.newPlainText("label", text.replace("tel:", ""))
        clipboard.setPrimaryClip(clip)
        dismiss()
    }

    private fun onSaveContactClicked(v: View) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
            type = ContactsContract.Contacts.CONTENT_TYPE
            // Opens the system contact editor with the bare number and the name already filled in.
            putExtra(ContactsContract.Intents.Insert.PHONE, text.replace("tel:", ""))
            putExtra(ContactsContract.Intents.Insert.NAME, name)
        }
        this.startActivity(intent)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view ids do not follow the handler order: textFour is SMS, textTwo is copy and
        // textThree is save.
        binding.textOne.setOnClickListener { onCallClicked(it) }
        binding.textFour.setOnClickListener { onSmsClicked(it) }
        binding.textTwo.setOnClickListener { onCopyClicked(it) }
        binding.textThree.setOnClickListener { onSaveContactClicked(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TextGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding a destroyed view hierarchy.
        _binding = null
    }
}
