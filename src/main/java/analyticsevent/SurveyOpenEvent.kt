/*
 * Holds no state; eventName always returns the same constant string.
 */
package analyticsevent

/** The event sent when the mental-health survey is opened. */
class SurveyOpenEvent {
    fun eventName() = "Survey Opened"
}
