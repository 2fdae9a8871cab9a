/*
 * Draws one indicator slot: a background circle at the given point, then a foreground circle
 * placed and sized by a DotValue.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import animationvalue.DotValue;

import indicatorstyle.ChartConfig;
import indicatorstyle.Orientation;

import indicatorvalue.ChartValue;

public class DotRenderer extends BaseRenderer {

    public DotRenderer(Paint _paint, ChartConfig _style) {
        super(_paint, _style);

    }

    public void draw(Canvas canvas, ChartValue value, int x, int y) {
        // A value of any other animation type is ignored, so nothing is drawn.
        if (!(value instanceof DotValue)) {
            return;
        }
        DotValue data = (DotValue) value;
        int bgColor = style.getBackgroundColor();
        int fgColor = style.getForegroundColor();
        float radius = style.getRadius();
        paint.setColor(bgColor);
        // The background uses the style radius; the foreground uses the value's own radius.
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(fgColor);
        // Vertical orientation swaps the value's x and y, so the value is given in horizontal
        // terms.
        if (style.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(data.getX(), data.getY(), data.getRadius(), paint);
        } else {
            canvas.drawCircle(data.getY(), data.getX(), data.getRadius(), paint);
        }
    }
}
