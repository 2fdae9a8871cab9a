/*
 * A LinearLayout whose measured width and height can be capped by maxWidth and maxHeight
 * attributes read from XML; a value of 0 or an absent attribute means no cap.
 */
package io.zenvelin.presentation.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.resources.StyleableIds;

public class BoundedLinearLayout extends LinearLayout {
    private int maxWidth;
    private int maxHeight;

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.pairAttrs);
        if (typedArray != null) {
            maxWidth = typedArray.getDimensionPixelSize(StyleableIds.maxWidth, 0);
            maxHeight = typedArray.getDimensionPixelSize(StyleableIds.maxHeight, 0);
            typedArray.recycle();
        }
    }

    /**
     * Only the size in each spec is lowered, and its mode is kept. Example: maxWidth 600 with
     * AT_MOST 1000 becomes AT_MOST 600, while EXACTLY 400 is left as is, since 600 is not below
     * 400.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && maxWidth < width) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }

        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0 && maxHeight < height) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
