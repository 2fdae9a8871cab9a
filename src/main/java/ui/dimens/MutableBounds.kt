/*
 * Lets implementers set their shared bounds rectangle from any four numbers.
 */
package ui.dimens

import android.graphics.RectF
import graphics.RectUtils

interface MutableBounds {
	val bounds: RectF

	fun setBounds(left: Number, top: Number, right: Number, bottom: Number) {
		RectUtils.set(bounds, left, top, right, bottom)
	}
}
