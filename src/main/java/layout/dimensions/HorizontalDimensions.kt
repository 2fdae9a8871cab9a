/*
 * Describes a chart's horizontal spacing as an x step plus start and end paddings, each split into
 * a part that scaling multiplies and a part it leaves alone; the getters sum these parts.
 */
package layout.dimensions

import app.graphics.DensityScope

/**
 * The holder interface for horizontal spacing on a chart.
 */
sealed interface HorizontalDimensions {

    val xSpacing: Float
    val scalableStartPadding: Float
    val scalableEndPadding: Float
    val unscalableStartPadding: Float
    val unscalableEndPadding: Float

    val startPadding: Float
        get() = scalableStartPadding + unscalableStartPadding

    val endPadding: Float
        get() = scalableEndPadding + unscalableEndPadding

    val scalablePadding: Float
        get() = scalableStartPadding + scalableEndPadding

    val unscalablePadding: Float
        get() = unscalableStartPadding + unscalableEndPadding

    /**
     * Example: xSpacing 10, xLength 100 and xStep 5 give 10 * 100 / 5 = 200, and scalable paddings
     * of 3 and 5 make 208.
     */
    fun getScaledStartSpacing(context: DensityScope): Float =
        xSpacing * context.animationSpecs.xLength() / context.animationSpecs.xStep() +
            scalablePadding

    fun getTotalSpacing(context: DensityScope): Float =
        getScaledStartSpacing(context) + unscalablePadding
}
