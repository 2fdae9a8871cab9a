/*
 * Decorates a date-ordered RecyclerView: extractDate maps an adapter position to its date,
 * getItemOffsets reserves a gap above each item dated later than the one before it, and onDraw
 * paints an uppercase day label into that gap. Both the gap and the label position come from the
 * paint's text size and headerTopOffset, so changing either one moves both.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate

class DateSeparatorDecoration(
    private val context: Context,
    private val extractDate: (Int) -> LocalDate?,
) : RecyclerView.ItemDecoration() {

    /**
     * Text size is in raw pixels, while the offsets below are in dp.
     */
    private val paint = Paint().apply {
        color = Color.GRAY
        textSize = 38f
        typeface = Typeface.DEFAULT
        textAlign = Paint.Align.CENTER
    }

    private val headerTopOffset =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics)
    private val bottomOffset =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views that no longer have an adapter position report NO_POSITION and get no offsets.
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return

        val currentDate = extractDate(position)
        val previousDate = if (position > 0) extractDate(position - 1) else null

        // Position 0 always gets a header gap, even when its date is null; for later positions, a
        // null on either side means no gap.
        val isFirstInGroup = position == 0 || currentDate != null && previousDate != null && previousDate.isBefore(
            currentDate
        )

        if (isFirstInGroup) {
            // Example: a text size of 38 plus 24dp at density 2 (48px) reserves 86px.
            outRect.top = (paint.textSize + headerTopOffset).toInt()
        }

        if (currentDate != null && (position == parent.adapter!!.itemCount - 1 || previousDate != null && previousDate.isBefore(
                currentDate
            ))
        ) {
            outRect.bottom = bottomOffset.toInt()
        }
    }

    // Draws a date label above the first visible child of each newer date
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var lastDate: LocalDate? = null

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child).takeIf { it != RecyclerView.NO_POSITION } ?: continue
            val date = extractDate(position) ?: continue

            // lastDate only moves forward, so a child dated on or before an already-labelled date
            // gets no second label.
            if (lastDate == null || date.isAfter(lastDate)) {
                drawDateHeader(canvas, child, parent.width, date)
                lastDate = date
            }
        }
    }

    private fun drawDateHeader(
        canvas: Canvas,
        child: View,
        width: Int,
        date: LocalDate
    ) {
        val label = formatDateLabel(date)

        // The baseline sits half the top offset above the child: for example, child.top 86 minus
        // 24 gives 62.
        val yPosition = child.top - (headerTopOffset / 2)
        // The label is drawn only when the full text height fits below the list's top edge, so a
        // label that would cross it is skipped rather than clipped.
        if (yPosition - paint.textSize > 0) {
            canvas.drawText(label, width / 2f, yPosition, paint)
        }
    }

    private fun formatDateLabel(date: LocalDate): String {
        // Dates from the last six days show the full weekday; older dates show the short weekday,
        // month and day, formatted in the default locale.
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)

        return when {
            date.isEqual(today) -> "Today"
            date.isEqual(yesterday) -> "Yesterday"
            date.isAfter(today.minusWeeks(1)) -> date.toString("EEEE")
            else -> date.toString("EEE, MMM d")
        }.uppercase()
    }
}
