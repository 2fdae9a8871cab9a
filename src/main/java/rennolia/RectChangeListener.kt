package rennolia

import android.graphics.RectF
import zi.Target

/**
 *  Implement this interface to receive the start and end bounds
 *  of a target.
 */
interface RectChangeListener {
    /**
     * Invoked with the initial bounds of the target.
     *
     * @param target The target
     * @param startRect The initial bounds of the target
     */
    fun onStartRect(target: Target, startRect: RectF)

    /**
     * Invoked with the final bounds of the target.
     *
     * @param target The target
     * @param endRect The final bounds of the target
     */
    fun onEndRect(target: Target, endRect: RectF)
}
