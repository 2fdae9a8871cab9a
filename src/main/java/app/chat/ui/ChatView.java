/*
 * Contract for a chat screen: code driving the chat uses it to toggle progress and input, hide the
 * keyboard, and show snackbars, alerts and bot messages.
 */
package app.chat.ui;

import android.app.Activity;

import app.base.BaseView;

public interface ChatView extends BaseView {

    Activity getActivity();

    void setProgressVisible(boolean show, boolean loadmore);

    void setInputEnabled(boolean enabled);

    void hideKeyboard();

    void showSnackbar(String text, boolean indefinite);

    void showAlert(String title, String message, boolean start_home);

    void showBotMessage(BotMessage message);
}
