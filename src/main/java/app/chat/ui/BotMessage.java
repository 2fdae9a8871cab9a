/*
 * Holds one bot message for the chat screen. The text and payload are fixed at construction. Three
 * flags (enabled, dismissed, checked) start false and change only through their setters, and an
 * optional list of quick replies can be attached. ChatView.showBotMessage receives instances of
 * it. Because it implements Serializable, serializing it also needs the QuickReply objects in the
 * list to be serializable.
 */
package app.chat.ui;

import io.zenvelin.core.data.domain.chats.message.QuickReply;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class BotMessage implements Serializable {

    private String text;
    private String payload;

    private boolean enabled;
    private boolean dismissed;
    private boolean checked;

    private List<QuickReply> quickReplies;
    private int count;

    public BotMessage(String text, String payload) {
        this.text = text;
        this.payload = payload;
    }

    public int getCount() {
        return count;
    }

    public String getPayload() {
        return payload;
    }

    public List<QuickReply> getQuickReplies() {
        return quickReplies;
    }

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Stores the caller's list reference as is; quickReplies stays null until this is called.
     */
    public void setQuickReplies(List<QuickReply> quickReplies) {
        this.quickReplies = quickReplies;
    }
}
