/*
 * Rows report taps and media events here as plain strings, and the implementer decides what to do
 * with them.
 */
package app.chat.links;

/** Taps on the phone numbers and email addresses of chat rows, and the state of their media. */
public interface ChatLinkListener {
    void onPhoneClicked(String phoneNumber);

    void onEmailClicked(String emailAddress);

    void onMediaLoaded(String url);

    void onAudioStateChanged(String actionId);
}
