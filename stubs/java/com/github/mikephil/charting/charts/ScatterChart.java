// Stand-in for the scatter chart of MPAndroidChart (not served on Maven Central): a plain view that layouts and bindings can hold.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ScatterChart extends View {
    private OnChartValueSelectedListener listener;

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Kept for the chart's owner; this stand-in draws no values, so it never calls the listener. */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }
}
