package app.mood.graph

import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.chart.marker.EntryMarker
import app.graphics.CanvasScope
import chart.drawing.draw
import chart.values.ChartValues

/**
 * Draws the mood drawable centred on each marked entry.
 */
class MoodMarker(private val drawable: Drawable, private val fillColor: String) :
    EntryMarker {

    /**
     * Full marker size before conversion. Half of it sets the drawing radius.
     */
    private var size: Float = 22f

    override fun draw(
        context: CanvasScope, bounds: RectF, markedEntries: List<EntryMarker.EntryModel>, chartValues: ChartValues
    ) {

        // A new component is built on every draw call.
        val marker = createMarker(drawable, fillColor)
        // Half of the marker size, converted from dp.
        val imageRad = context.toDp(size/2)
        // Each entry gets a square centred on its location. With imageRad 11, a point at (100, 50)
        // spans 89,39 to 111,61.
        markedEntries.forEachIndexed { _, entryModel ->
            marker?.draw(
                context = context,
                w = entryModel.location.x - imageRad,
                h =  entryModel.location.y - imageRad,
                w2 = entryModel.location.x + imageRad,
                h2 =  entryModel.location.y + imageRad
            )
        }
    }
}
