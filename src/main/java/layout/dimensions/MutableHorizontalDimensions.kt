/*
 * Keeps the five horizontal spacing values in mutable fields, so one instance can be cleared,
 * added into and overwritten in place rather than rebuilt; add and set both return the same
 * instance for chaining.
 */
package layout.dimensions

import lt.m_2

internal data class MutableHorizontalDimensions(
    override var xSpacing: Float = 0f,
    override var scalableStartPadding: Float = 0f,
    override var scalableEndPadding: Float = 0f,
    override var unscalableStartPadding: Float = 0f,
    override var unscalableEndPadding: Float = 0f
) : HorizontalDimensions {

    /**
     * Afterwards the instance holds the same values as one built with the default arguments.
     */
    fun clear() {
        xSpacing = 0f
        scalableStartPadding = 0f
        scalableEndPadding = 0f
        unscalableStartPadding = 0f
        unscalableEndPadding = 0f
    }

    /**
     * Each field is combined with its argument through m_2.c and the results are stored through
     * set; an omitted argument is passed as 0f.
     */
    fun add(
        xSpacing: Float = 0f,
        scalableStartPadding: Float = 0f,
        scalableEndPadding: Float = 0f,
        unscalableStartPadding: Float = 0f,
        unscalableEndPadding: Float = 0f
    ) = set(
        m_2.c(this.xSpacing, xSpacing),
        m_2.c(this.scalableStartPadding, scalableStartPadding),
        m_2.c(this.scalableEndPadding, scalableEndPadding),
        m_2.c(this.unscalableStartPadding, unscalableStartPadding),
        m_2.c(this.unscalableEndPadding, unscalableEndPadding)
    )

    /**
     * Returns this instance and not a copy, so scale and add change the caller's object directly.
     */
    fun set(
        xSpacing: Float,
        scalableStartPadding: Float,
        scalableEndPadding: Float,
        unscalableStartPadding: Float,
        unscalableEndPadding: Float
    ): MutableHorizontalDimensions {
        this.xSpacing = xSpacing
        this.scalableStartPadding = scalableStartPadding
        this.scalableEndPadding = scalableEndPadding
        this.unscalableStartPadding = unscalableStartPadding
        this.unscalableEndPadding = unscalableEndPadding
        return this
    }
}
