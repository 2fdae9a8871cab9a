/*
 * WEEK is the only constant; value holds its wire string.
 */
package reminder

/** Unit of a reminder's recurrence, as the server names it. */
enum class FrequencyUnit(val value: String) {
    WEEK("week")
}
