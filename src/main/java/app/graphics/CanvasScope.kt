/*
 * A drawing scope that adds the target canvas and the current frame time to the density helpers.
 */
package app.graphics

import android.graphics.Canvas

interface CanvasScope : DensityScope {
    val frameTime: Long
    val canvas: Canvas
}
