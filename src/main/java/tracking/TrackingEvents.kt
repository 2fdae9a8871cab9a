/*
 * Each function returns a fixed screen name string; the instance holds no state, so any instance
 * gives the same names.
 */
package tracking

/** Names of the favourites overlay's analytics screens. */
class TrackingEvents {
    fun favouritesOverlayShown() = "Favourites Overlay"
    fun favouriteRemoved() = "Favourite Removed"
    fun favouriteRestored() = "Favourite Restored"
    fun defaultFavouritesRestored() = "Default Favourites Restored"
}
