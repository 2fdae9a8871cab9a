/*
 * Inflates its layout into itself and keeps only the message field as a reference. Every other
 * button is looked up by id each time a handler or visibility is set. The host screen wires each
 * shortcut with a lambda, reads or sets the field's text directly, and can watch typing through
 * textChanges.
 */
package io.zenvelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import io.zenvelin.R

/**
 * The chat screen's input bar: a row of shortcuts (home, help, favourites, drugs, roster, mental
 * health) above the message field and its send button.
 */
class LayoutInputChatBox(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val input: EditText

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the inflated views become children of this bar and the
        // findViewById calls can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_input_chat_box, this, true)
        input = findViewById(R.id.chat_box_input)
    }

    fun getText(): CharSequence? = input.text

    fun setText(text: CharSequence?) {
        input.setText(text)
    }

    /**
     * RxBinding's InitialValueObservable emits the current text as soon as it is subscribed,
     * before any typing.
     */
    fun textChanges(): InitialValueObservable<TextViewTextChangeEvent> = RxTextView.textChangeEvents(input)

    /** Focus changes of the message field, which is what holds the focus in this bar. */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        input.onFocusChangeListener = listener
    }

    /** Sends the typed text, trimmed, when it is not blank. */
    fun setSentClick(onSend: (String) -> Unit) {
        findViewById<View>(R.id.chat_box_send).setOnClickListener {
            // For example, "  hi " is sent as "hi". Input of only spaces sends nothing, and the
            // field is never cleared here.
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                onSend(text)
            }
        }
    }

    fun setHomeClick(onClick: () -> Unit) = click(R.id.chat_box_home, onClick)

    fun setHelpClick(onClick: () -> Unit) = click(R.id.chat_box_help, onClick)

    fun setFavoriteClick(onClick: () -> Unit) = click(R.id.chat_box_favourites, onClick)

    fun setDrugsClick(onClick: () -> Unit) = click(R.id.chat_box_drugs, onClick)

    fun setRosterClick(onClick: () -> Unit) = click(R.id.chat_box_roster, onClick)

    fun setMentalHealthClick(onClick: () -> Unit) = click(R.id.chat_box_mental_health, onClick)

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    fun setFavVisibility(visibility: Int) {
        findViewById<View>(R.id.chat_box_favourites).visibility = visibility
    }

    fun setDrugsVisibility(visibility: Int) {
        findViewById<View>(R.id.chat_box_drugs).visibility = visibility
    }

    fun setRosterVisibility(visibility: Int) {
        findViewById<View>(R.id.chat_box_roster).visibility = visibility
    }

    fun setMentalHealthVisibility(visibility: Int) {
        findViewById<View>(R.id.chat_box_mental_health).visibility = visibility
    }

    private fun click(id: Int, onClick: () -> Unit) {
        // A later call for the same id replaces the earlier handler.
        findViewById<View>(id).setOnClickListener { onClick() }
    }
}
