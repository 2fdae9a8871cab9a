/*
 * Extends MutableBounds with a width measurement that takes a density scope and the available
 * width.
 */
package app.measure

import ui.dimens.MutableBounds
import app.graphics.DensityScope

interface WidthMeasurer: MutableBounds {
    fun measureWidth(context: DensityScope, availableWidth: Float): Float
}
