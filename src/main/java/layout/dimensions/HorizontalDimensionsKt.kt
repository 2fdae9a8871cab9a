package layout.dimensions

/**
 * Multiplies [MutableHorizontalDimensions.xSpacing] and the scalable paddings by [factor] in place
 * and returns this instance.
 */
internal fun MutableHorizontalDimensions.scale(factor: Float): MutableHorizontalDimensions =
    set(
        xSpacing * factor,
        scalableStartPadding * factor,
        scalableEndPadding * factor,
        unscalableStartPadding,
        unscalableEndPadding
    )
