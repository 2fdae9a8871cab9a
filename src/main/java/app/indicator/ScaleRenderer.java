/*
 * Draws one scale indicator slot: a background circle at the slot, then a foreground circle at the
 * ScaleValue's position along the indicator axis.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import animationvalue.ScaleValue;

import indicatorstyle.ChartConfig;
import indicatorstyle.Orientation;

import indicatorvalue.ChartValue;

public class ScaleRenderer extends BaseRenderer {
    public ScaleRenderer(Paint _paint, ChartConfig _config) {
        super(_paint, _config);

    }

    public void draw(Canvas canvas, ChartValue value, int x, int y) {
        // A value of any other animation type is ignored, so nothing is drawn.
        if (!(value instanceof ScaleValue)) {
            return;
        }
        ScaleValue data = (ScaleValue) value;
        // Position is a single coordinate on the axis: x when horizontal, y when vertical; e.g.
        // position 40 drawn vertically lands at (x, 40).
        int selectedX = data.getPosition();
        int bc = style.getBackgroundColor();
        int sc = style.getForegroundColor();
        int radius = style.getRadius();
        // Converted to float for Canvas.drawCircle.
        float xf = x;
        float yf = y;
        float radiusf = radius;
        paint.setColor(bc);
        canvas.drawCircle(xf, yf, radiusf, paint);
        paint.setColor(sc);
        if (style.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(selectedX, yf, radiusf, paint);
        } else {
            canvas.drawCircle(xf, selectedX, radiusf, paint);
        }
    }
}
