/*
 * Success wraps the data unchanged; out T lets a Result<Subtype> pass where a Result<Supertype> is
 * expected.
 */
package app.chat.mapping

/**
 * Outcome of a data request, as the repository hands it to the view model.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
}
