/*
 * build() always returns the same literal; instances keep no state.
 */
package events

/** Name of the favourites search screen for analytics. */
class SearchScreenEvent {
    fun build() = "Favorites Search"
}
