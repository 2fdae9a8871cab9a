package chart.layout

import android.graphics.RectF
import app.graphics.DensityScope
import layout.dimensions.HorizontalDimensions

/**
 * Computes this [SpaceFunction] for [maxValue]; for an [SpaceFunction.OffsetSpaceFunction], [value]
 * is subtracted from the result.
 */
internal fun SpaceFunction.resolve(
    context: DensityScope,
    horizontalDimensions: HorizontalDimensions,
    bounds: RectF,
    maxValue: Float,
    value: Float
): Float = when (this) {
    is SpaceFunction.OffsetSpaceFunction -> computeOffset(context, horizontalDimensions, bounds, maxValue) - value
    is SpaceFunction.AbsoluteSpaceFunction -> computeAbsolute(context, horizontalDimensions, bounds, maxValue)
}
