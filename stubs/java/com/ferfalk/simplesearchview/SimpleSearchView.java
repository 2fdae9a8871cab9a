// Stand-in for the search bar of SimpleSearchView (not served on Maven Central): a plain view that layouts and bindings can hold.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SimpleSearchView extends FrameLayout {

    public SimpleSearchView(Context context) {
        super(context);
    }

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
