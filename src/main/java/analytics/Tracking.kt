/*
 * Top-level shorthands that hand an event name, with any properties, to
 * AnalyticsTracker.trackEventWithProperties.
 */
package analytics

import app.analytics.AnalyticsTracker
import app.analytics.EventProperty

fun trackEvent(eventName: String) = AnalyticsTracker.trackEventWithProperties(eventName)

fun trackEventWithProperties(eventName: String, vararg properties: EventProperty) =
    AnalyticsTracker.trackEventWithProperties(eventName, *properties)
