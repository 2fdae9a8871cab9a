/*
 * Draws one dot of a worm indicator; the dot's coordinate on the axis and its colour come from the
 * WormValue and the selection positions in the style.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import animationvalue.WormValue;

import indicatorstyle.ChartConfig;
import indicatorstyle.Orientation;

import indicatorvalue.ChartValue;

public class WormRenderer extends BaseRenderer {

    public WormRenderer(Paint _paint, ChartConfig _config) {
        super(_paint, _config);

    }

    public void draw(Canvas canvas, ChartValue value, int position, int x, int y) {
        if (!(value instanceof WormValue)) {
            return;
        }
        WormValue data = (WormValue) value;
        int fillColor = style.getForegroundColor();
        int colorUnselected = style.getBackgroundColor();

        int radius = style.getRadius();
        int selectedPosition = style.getSelectedPosition();
        int selectingPosition = style.getSelectingPosition();
        int lastSelectedPosition = style.getLastSelectedPosition();
        // Every dot starts at the worm's start coordinate unless a branch below moves it.
        int finalX = data.getStart();

        // When reversed, only the selecting dot keeps the fill colour; the selected dot moves to
        // the end and is drawn unselected. Otherwise the last selected dot plays that role, e.g.
        // last 2 and selected 3: dot 2 is filled at the start, dot 3 is unselected at the end.
        if (style.isReversed()) {
            if (position == selectingPosition) {
                finalX = data.getStart();
            } else {
                if (position == selectedPosition) {
                    finalX = data.getEnd();
                }
                fillColor = colorUnselected;
            }
        } else if (position == lastSelectedPosition) {
            finalX = data.getStart();
        } else {
            if (position == selectedPosition) {
                finalX = data.getEnd();
            }
            fillColor = colorUnselected;
        }
        paint.setColor(fillColor);

        // The worm coordinate is x when horizontal and y when vertical; the other axis comes from
        // the arguments.
        if (style.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(finalX, y, radius, paint);
        } else {
            canvas.drawCircle(x, finalX, radius, paint);
        }
    }
}
