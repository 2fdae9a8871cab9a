/*
 * Draws a mood icon as a Vico chart marker, centering a 22 dp square on each marked entry's
 * location. The icon component comes from createMarker and is built anew on every draw call.
 */
package app.mood.graph

import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.marker.Marker

class MoodMarker(private val drawable: Drawable, private val fillColor: String) :
    Marker {

    private var size: Float = 22f

    override fun draw(
        context: DrawContext, bounds: RectF, markedEntries: List<Marker.EntryModel>, chartValues: ChartValues
    ) {

        val marker = createMarker(drawable, fillColor)
        // Half of the marker size, converted from dp.
        val imageRad = context.dpToPx(size/2)
        // Bounds extend imageRad each way: at 2 px per dp, imageRad is 22 px, so the icon fills a
        // 44 px square.
        markedEntries.forEachIndexed { _, entryModel ->
            marker?.draw(
                context,
                entryModel.location.x - imageRad,
                entryModel.location.y - imageRad,
                entryModel.location.x + imageRad,
                entryModel.location.y + imageRad
            )
        }
    }
}
