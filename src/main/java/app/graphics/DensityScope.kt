/*
 * Density, layout direction, bounds, insets and unit conversions that drawing code uses. The
 * nested helper object adds extension functions built only on those members.
 */
package app.graphics

import android.graphics.RectF
import chart.ChartValues
import insets.WindowInsets
import measure.MeasureScope

interface DensityScope {
    val measureScope: MeasureScope
    val isRtl: Boolean
    val density: Float
    val bounds: RectF
    val fontScale: Float
    val windowInsets: WindowInsets
    val animationSpecs: ChartValues

    fun toPxFromSp(sp: Float): Float
    fun toDp(pixels: Float): Float
    fun toRoundedPx(pixels: Float): Int

    object DensityScopeHelper {
        /**
         * Gives -1 in right-to-left layouts, so multiplying a horizontal offset by it mirrors the
         * offset.
         */
        fun DensityScope.getLayoutSign(): Float = if (isRtl) -1f else 1f

        /**
         * Scales by density alone, so 8 at density 2.5 gives 20.
         */
        fun DensityScope.toPx(value: Float): Float = value * density

        /**
         * Goes through toPx, then toInt truncates toward zero, so 2.9 becomes 2.
         */
        fun DensityScope.toIntPx(pixels: Float) = toPx(pixels).toInt()

        /**
         * Passes the flush on to the shared measureScope.
         */
        fun DensityScope.flush() {
            measureScope.flush()
        }
    }
}
