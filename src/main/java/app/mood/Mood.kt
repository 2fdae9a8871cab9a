/*
 * Each mood pairs its score with a plain drawable, a selected drawable and a colour hex. The
 * companion's get maps a score back to its mood.
 */
package app.mood

import io.zenvelin.R

/** The five moods a user can log, with the 1..5 rating sent to the server. */
enum class Mood(val score: Int, val imageRes: Int, private val selectedImageRes: Int, val primaryHex: String?) {
    VERY_BAD(1, R.drawable.mood_very_bad, R.drawable.mood_very_bad_selected, "#E53935"),
    BAD(2, R.drawable.mood_bad, R.drawable.mood_bad_selected, "#FB8C00"),
    OKAY(3, R.drawable.mood_okay, R.drawable.mood_okay_selected, "#FDD835"),
    GOOD(4, R.drawable.mood_good, R.drawable.mood_good_selected, "#7CB342"),
    VERY_GOOD(5, R.drawable.mood_very_good, R.drawable.mood_very_good_selected, "#43A047");

    fun icon() = imageRes

    fun selectedIcon() = selectedImageRes

    /**
     * VERY_BAD becomes "very bad": the name is lowercased and underscores become spaces.
     */
    fun contentDescription() = name.lowercase().replace('_', ' ')

    /**
     * Mood[3] gives OKAY. A score with no mood, such as 0 or 6, makes first throw
     * NoSuchElementException.
     */
    companion object {
        /** The mood of a 1..5 rating. */
        operator fun get(score: Int) = entries.first { it.score == score }
    }
}
