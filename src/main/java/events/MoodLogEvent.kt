/*
 * eventName is read once, at construction, from a fresh AnalyticsEvents instance.
 */
package events

import app.analytics.events.AnalyticsEvents

/** The event sent when a mood is logged. */
class MoodLogEvent {
    val eventName = AnalyticsEvents().moodLogged()
}
