/*
 * Lists the outcomes of reminder and mood-log operations: one unspecified case plus four failure
 * cases, each carrying a message string.
 */
package mood.reminder

sealed class ReminderResult(message: String? = null) {

    object Unspecified : ReminderResult()
    data class MoodLogFailed(val message: String) : ReminderResult(message)
    data class MoodLogFetchFailed(val message: String) : ReminderResult(message)
    data class ReminderCreationFailed(val message: String) : ReminderResult(message)
    data class ReminderDeletionFailed(val message: String) : ReminderResult(message)
}
