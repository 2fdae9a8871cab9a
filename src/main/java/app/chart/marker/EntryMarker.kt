package app.chart.marker

import android.graphics.RectF
import app.graphics.CanvasScope
import chart.geometry.Point
import chart.insets.MarkerBase
import chart.model.LayerModel.ChartEntry
import chart.values.ChartValues

/**
 * A marker that is drawn over the marked chart entries.
 */
interface EntryMarker : MarkerBase {
    /**
     * Draws the marker.
     *
     * @param context The [CanvasScope] to draw in.
     * @param bounds A [RectF] with the bounds.
     * @param markedEntries The [EntryModel]s to mark.
     * @param chartValues The chart's [ChartValues].
     */
    public fun draw(
        context: CanvasScope,
        bounds: RectF,
        markedEntries: List<EntryModel>,
        chartValues: ChartValues,
    )

    /**
     * Represents a marked entry.
     *
     * @param location The entry's location.
     * @param entry The marked [ChartEntry].
     * @param color The entry’s color.
     * @param index The entry's index.
     */
    public class EntryModel(
        public val location: Point,
        public val entry: ChartEntry,
        public val color: Int,
        public val index: Int,
    ) {
        // Two models are equal only when location, entry, color and index all match.
        public override fun equals(other: Any?) : Boolean {
            if (this === other) return true
            if (other !is EntryModel) return false

            if (location != other.location) return false
            if (entry != other.entry) return false
            if (color != other.color) return false
            return index == other.index
        }

        // Combines the same four fields that equals compares, so equal models hash alike.
        public override fun hashCode(): Int {
            var result = location.hashCode()
            result = 31 * result + entry.hashCode()
            result = 31 * result + color.hashCode()
            result = 31 * result + index.hashCode()
            return result
        }

        // Lists all four fields, which makes equal models print the same.
        public override fun toString(): String {
            return "EntryModel(location=$location, entry=$entry, color=$color, index=$index)"
        }
    }
}
