/*
 * Each method returns a fixed literal, so every instance gives identical names.
 */
package events

/** Names of the chat screen's analytics events and screens. */
class ChatEvents {
    fun chatScreen() = "Chat"
    fun chatDetailScreen() = "Chat Detail"
    fun messageSent() = "Message Sent"
    fun showMoreClicked() = "Show More Clicked"
    fun linkButtonClicked() = "Link Button Clicked"
    fun mediaPlayed() = "Media Played"
}
