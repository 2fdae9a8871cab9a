package app.chart.marker

/**
 * Lets you react to changes of a marker's state.
 */
public interface MarkerListener {
    /**
     * Receives the entries newly added to the marker.
     */
    public fun onEntriesAdded(marker: EntryMarker, entries: List<EntryMarker.EntryModel>)

    /**
     * Receives the entries taken off the marker.
     */
    public fun onEntriesRemoved(marker: EntryMarker, entries: List<EntryMarker.EntryModel>)

    /**
     * Called when the marker loses every entry.
     */
    public fun onMarkerCleared(marker: EntryMarker)
}
