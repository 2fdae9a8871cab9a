/*
 * Holds the current ChatState in a MutableLiveData that outlives configuration changes. Screens
 * register with observeChat under a LifecycleOwner and replace the state with setCurrentChat,
 * which uses setValue and so must be called on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.chat.model.ChatState;
import androidx.lifecycle.MutableLiveData;

public class ChatViewModel extends ViewModel {

    MutableLiveData<ChatState> liveData = new MutableLiveData<>();

    public ChatState getCurrentChat() {
        return liveData.getValue();
    }

    public void observeChat(LifecycleOwner lifecycleOwner, Observer<ChatState> observer) {
        liveData.observe(lifecycleOwner, observer);
    }

    /**
     * Edits the held ChatState in place without calling setValue, so observers are not notified.
     * When no chat is set, the call does nothing.
     */
    public void updateText(String text) {
        ChatState state = liveData.getValue();
        if (state != null) {
            state.setText(text);
        }
    }

    public void setCurrentChat(ChatState chatState) {
        liveData.setValue(chatState);
    }
}
