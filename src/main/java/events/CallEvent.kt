/*
 * build() returns the same fixed name on every call and keeps no state.
 */
package events

/** Name of the analytics screen of a call started from a phone link in the chat. */
class CallEvent {
    fun build() = "Call Contact"
}
