/*
 * Mutable holder; setText replaces the draft and accepts null.
 */
package app.chat.model;

/** The state of the chat being composed: the text typed so far. */
public class ChatState {
    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
