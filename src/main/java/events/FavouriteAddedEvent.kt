/*
 * name() always returns the same literal; instances hold no state.
 */
package events

/** Analytics event sent when a card is added to the favourites. */
class FavouriteAddedEvent {
    fun name() = "Favourite Added"
}
