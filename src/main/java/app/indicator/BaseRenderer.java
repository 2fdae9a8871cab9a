/*
 * Holds the paint and chart style that every indicator renderer draws with.
 */
package app.indicator;

import android.graphics.Paint;

import indicatorstyle.ChartConfig;

class BaseRenderer {
    Paint paint;
    ChartConfig style;

    BaseRenderer(Paint _paint, ChartConfig _style) {
        paint = _paint;
        style = _style;

    }
}
