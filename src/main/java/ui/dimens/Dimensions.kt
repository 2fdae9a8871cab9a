/*
 * Four edge insets in dp, with start and end lookups swapped by layout direction.
 */
package ui.dimens

interface Dimensions {
	val startDp: Float
	val topDp: Float
	val endDp: Float
	val bottomDp: Float

	fun getStartOrEnd(isRTL: Boolean): Float = if (isRTL) startDp else endDp
	fun getEndOrStart(isRTL: Boolean): Float = if (isRTL) endDp else startDp
}
