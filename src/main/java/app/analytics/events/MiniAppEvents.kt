/*
 * opened returns one fixed string on every call, and the class keeps no state.
 */
package app.analytics.events

/** Names of the analytics events of the mini apps that chat cards open. */
class MiniAppEvents {
    fun opened() = "Mini App Opened"
}
