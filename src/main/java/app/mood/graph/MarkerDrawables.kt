package app.mood.graph

import android.graphics.drawable.Drawable

import chart.component.ShapeComponent
import chart.component.Shapes

/**
 * Every call builds a new ShapeComponent.
 */
fun createMarker(drawable: Drawable, fillColor: String) = buildMarker(drawable, fillColor)

private fun buildMarker(drawable: Drawable, fillColor: String): ShapeComponent {
    // The drawable becomes the shape that the component draws.
    val iconComponent = Shapes.drawableShape(drawable, false, true)
    return ShapeComponent(iconComponent)
}
