/*
 * Wraps the given drawable in a drawable-based shape and returns it as a ShapeComponent;
 * createMarker only delegates to the private buildMarker.
 */
package app.mood.graph

import android.graphics.drawable.Drawable

import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes

fun createMarker(drawable: Drawable, fillColor: String) = buildMarker(drawable, fillColor)

private fun buildMarker(drawable: Drawable, fillColor: String): ShapeComponent {
    val iconComponent = Shapes.drawableShape(drawable, false, true)
    return ShapeComponent(iconComponent)
}
