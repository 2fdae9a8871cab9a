/*
 * name() always returns the same literal; instances keep no state.
 */
package events

/** Analytics event sent when a button of the chat's input bar is tapped (property "item"). */
class InputBarClickEvent {
    fun name() = "Input Bar Clicked"
}
