/*
 * Each method returns the same literal on every call, and the class keeps no state.
 */
package app.analytics.events

/** Names of the analytics events sent through AnalyticsTracker. */
class AnalyticsEvents {
    fun moodLogged() = "Mood Logged"
    fun documentOpened() = "Document Opened"
}
