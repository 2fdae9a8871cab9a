package app.chart.marker

import chart.geometry.Point
import chart.model.LayerModel.ChartEntry

/**
 *  Adds an [EntryMarker.EntryModel] for [entry], located at the given point and with its color and index,
 *  to the list stored under [targetPointX].
 */
public fun HashMap<Float, MutableList<EntryMarker.EntryModel>>.addEntry(
    targetPointX: Float,
    targetPointY: Float,
    entry: ChartEntry,
    color: Int,
    index: Int,
) {
    // The first entry at an x creates that x's list. Entries with exactly the same Float x share
    // one list.
    getOrPut(targetPointX) { mutableListOf() }.add(
        EntryMarker.EntryModel(
            entry = entry,
            color = color,
            index = index, location = Point(targetPointX, targetPointY)
        ),
    )
}
