/*
 * Editable four-edge insets with horizontal and vertical totals; set and setFrom overwrite all
 * edges in place and return the same object for chaining.
 */
package ui.dimens

data class MutableDimensions(
	override var startDp: Float,
	override var topDp: Float,
	override var endDp: Float,
	override var bottomDp: Float,
) : Dimensions {
	val horizontalSum: Float get() = startDp + endDp
	val verticalSum: Float get() = topDp + bottomDp

	fun set(startDp: Float, topDp: Float, endDp: Float, bottomDp: Float) = apply {
		this.startDp = startDp
		this.topDp = topDp
		this.endDp = endDp
		this.bottomDp = bottomDp
	}

	fun setFrom(other: Dimensions) = set(other.startDp, other.topDp, other.endDp, other.bottomDp)
}
