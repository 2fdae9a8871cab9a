// Stand-in for the swipe layout of AndroidSwipeLayout (the served 1.2.0 needs the pre-AndroidX support library): a plain frame that layouts and bindings can hold.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No swiping here, unlike the library's layout.
 */
public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
