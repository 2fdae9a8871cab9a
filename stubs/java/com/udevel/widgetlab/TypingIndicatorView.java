// Stand-in for the typing dots of widgetlab (not served on Maven Central): a plain view that layouts and bindings can hold.
package com.udevel.widgetlab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TypingIndicatorView extends LinearLayout {

    public TypingIndicatorView(Context context) {
        super(context);
    }

    public TypingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
