/*
 * label gives "Day" for DAY and "Week" for WEEK.
 */
package app.mood.ui

/** The mood history's range: one day or one week. DAY is the toggle's left half. */
enum class ToggleOption {
    DAY,
    WEEK;

    fun label() = if (this == DAY) "Day" else "Week"
}
