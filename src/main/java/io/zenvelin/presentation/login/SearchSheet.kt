/*
 * Shows a bottom sheet dialog that wraps the inflated DialogBinding in a vertical LinearLayout and
 * turns its taps and keyboard actions into SearchSheetListener calls. The init block first builds
 * the click listener for the positive button, then inflates and installs the layout, then wires
 * the views through bindListeners. The negative button, the close button and the keyboard's done
 * action each read the input field, lowercase it and pass it to onSearch, and a tap on the title
 * calls onClose. The positive button instead reveals contentLayout, hides buttonBar and records a
 * screen in AnalyticsTracker.
 */
package io.zenvelin.presentation.login

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.DialogBinding
import screens.SearchScreens

class SearchSheet<T>(
    context: Context,
    private val dialogId: Int,
    private val callbacks: SearchSheetListener<T>?
) : BottomSheetDialog(context), View.OnClickListener {
    /**
     * Receives the sheet's results; callbacks may be null, and then every search and close event
     * is dropped.
     */
    interface SearchSheetListener<T> {
        fun onClose()
        fun onSearch(email: String)
    }

    override fun onClick(view: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Holds the inflated views; it is set once in init, and every handler reaches the views
     * through it with safe calls.
     */
    private var binding: DialogBinding? = null
    /**
     * Assigned in init before bindListeners runs, because bindListeners hands this object to the
     * positive button; with the order swapped, the button would get a null listener.
     */
    private var clickListener: View.OnClickListener? = null


    init {
        clickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@SearchSheet.onEmptyStateClicked(this@SearchSheet, v!!)
            }
        }
        val sheetContent = LinearLayout(context)
        sheetContent.orientation = LinearLayout.VERTICAL
        // attachToParent is false, so the root takes its layout params from sheetContent without
        // being attached here; it is added explicitly just below.
        binding = DialogBinding.inflate(
            LayoutInflater.from(sheetContent.context),
            sheetContent,
            false
        ) as DialogBinding
        sheetContent.addView(binding?.root)
        super.setContentView(sheetContent)
        bindListeners()
    }

    /**
     * Each handler receives the sheet as an explicit argument, and every call here passes this
     * same instance, so its private callbacks and binding are the ones read.
     */
    fun bindListeners() {
       binding?.positiveButton?.setOnClickListener(clickListener)
       binding?.title?.setOnClickListener(object : View.OnClickListener {
           override fun onClick(v: View?) {
               this@SearchSheet.onCloseClicked(this@SearchSheet, v!!)
           }
       })
        binding?.inputField?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return this@SearchSheet.onEditorAction(this@SearchSheet, v, actionId, event)
            }
        })
        binding?.negativeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@SearchSheet.onSearchClicked(this@SearchSheet, v!!)
            }
        })
        binding?.closeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@SearchSheet.onSearchTextClicked(this@SearchSheet, v!!)
            }
        })
    }

    private fun onCloseClicked(searchSheet: SearchSheet<*>, v: View) {
        searchSheet.callbacks?.onClose()
    }

    private fun onEditorAction(
        dialog: SearchSheet<*>,
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        Log.d("action", actionId.toString())
        // The keyboard's "done" action hides the keyboard and starts the search
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = v!!.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            if (dialog.callbacks != null) {
                val callbacks: SearchSheetListener<*>? = dialog.callbacks
                val email: String = dialog.binding?.inputField?.text.toString().lowercase()
                callbacks?.onSearch(email)
            }
            // Returning true marks the done action as handled; any other action id returns false,
            // so the TextView applies its default behavior.
            return true
        }
        return false
    }

    private fun onSearchClicked(dialog: SearchSheet<*>, v: View) {
        if (dialog.callbacks != null) {
            val callbacks: SearchSheetListener<*>? = dialog.callbacks
            val email: String = dialog.binding?.inputField?.text.toString().lowercase()
            callbacks?.onSearch(email)
        }
       // Recorded after the search call, and also when no listener is set.
       AnalyticsTracker.trackScreen(SearchScreens().searchScreenName())
    }

    /**
     * Reads, lowercases and forwards the input in the same way as onSearchClicked, but makes no
     * analytics call.
     */
    private fun onSearchTextClicked(dialog: SearchSheet<*>, v: View) {
        if (dialog.callbacks != null) {
            val callbacks: SearchSheetListener<*>? = dialog.callbacks
            val email: String = dialog.binding?.inputField?.text.toString().lowercase()
            callbacks?.onSearch(email)
        }
    }

    /**
     * Does not call the listener; it only switches which part of the sheet is visible and records
     * the empty-state screen.
     */
    private fun onEmptyStateClicked(dialog: SearchSheet<*>, v: View) {
        dialog.binding?.contentLayout?.visibility = View.VISIBLE
        dialog.binding?.buttonBar?.visibility = View.GONE
        AnalyticsTracker.trackScreen(SearchScreens().emptyStateScreenName())
    }

}
