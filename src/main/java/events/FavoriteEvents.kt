/*
 * favoritesScreen() always returns the same literal; instances hold no state.
 */
package events

/** Name of the favourites screen for analytics. */
class FavoriteEvents {
    fun favoritesScreen() = "Favorites"
}
