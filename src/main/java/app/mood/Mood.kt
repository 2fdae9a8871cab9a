package app.mood

/** The five moods a user can log, with the 1..5 rating sent to the server. */
enum class Mood(val score: Int) {
    VERY_BAD(1),
    BAD(2),
    OKAY(3),
    GOOD(4),
    VERY_GOOD(5)
}
