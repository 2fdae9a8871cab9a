/*
 * A text view that, after a normal measure, narrows itself to its widest wrapped line so
 * multi-line text leaves no blank space on the right.
 */
package io.zenvelin.presentation.base.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import io.zenvelin.utils.SmartTextView;

public final class WrapWidthTextView extends SmartTextView {

    private float maxLineWidth(Layout layout) {
        float width = 0;
        for (int i = 0; i < layout.getLineCount(); i++)
            width = Math.max(width, layout.getLineWidth(i));
        return width;
    }

    public WrapWidthTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapWidthTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Exact widths are kept as given, and single-line text is already measured to its content.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
            return;

        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() <= 1)
            return;

        float lineWidth = maxLineWidth(layout);

        int leftPadding = getCompoundPaddingLeft();
        int rightPadding = getCompoundPaddingRight();

        int newWidth = (int) Math.ceil(lineWidth + leftPadding + rightPadding);
        int height = getMeasuredHeight();

        if (newWidth < getMeasuredWidth()) {
            int measureSpecMode = MeasureSpec.AT_MOST;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, measureSpecMode);
            // Height is fixed to the first measure's result because the widest line still fits, so
            // the wrapping stays the same.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
