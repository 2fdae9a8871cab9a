/*
 * Sizes an image view to a set aspect ratio, scaled down to fit the available width and kept
 * within the minimum and maximum sizes read at construction. setAspectRatio stores the target size
 * and ratio and requests layout, and onMeasure recomputes the size on each pass.
 */
package io.zenvelin.presentation.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {

    /**
     * Captured once so the setMaxWidth and setMaxHeight calls in onMeasure never feed back into
     * later passes.
     */
    private final int minimumWidth;
    private final int minimumHeight;
    private final int maximumWidth;
    private final int maximumHeight;

    private float aspectRatio = 1.0f;
    private int aspectWidth;
    private int aspectHeight;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minimumWidth = getMinimumWidth();
        minimumHeight = getMinimumHeight();
        maximumWidth = getMaxWidth();
        maximumHeight = getMaxHeight();
    }

    private void onRatioChanged(int width, int height) {}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMaxWidth(Math.min(maximumWidth, MeasureSpec.getSize(widthMeasureSpec)));
        setMaxHeight(Math.min(maximumHeight, (int)(maximumWidth / aspectRatio)));

        int width = aspectWidth;
        int height = aspectHeight;
        int availableWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? maximumWidth : Math.min(maximumWidth, MeasureSpec.getSize(widthMeasureSpec));

        // Wide or square targets fit to width first, then grow to the minimum height. Example: a
        // 400x200 target (ratio 2.0) with 300 available gives 300x150; with a minimum height of
        // 200 it becomes 200 high and min(maximumWidth, 400) wide.
        if(aspectWidth >= aspectHeight) {
            if(aspectWidth > availableWidth) {
                width = availableWidth;
                height = (int)(width / aspectRatio);
            }

            if(height < minimumHeight) {
                height = minimumHeight;
                width = Math.min(maximumWidth, (int)(height * aspectRatio));
            }
        } else if(aspectWidth < aspectHeight) {
            if(aspectHeight > maximumHeight) {
                height = maximumHeight;
                width = (int)(height * aspectRatio);
            }

            if(width > availableWidth) {
                width = availableWidth;
                height = (int)(width / aspectRatio);
            }

            if(width < minimumWidth) {
                width = minimumWidth;
                height = Math.min(maximumHeight, (int)(width / aspectRatio));
            }
        }
        onRatioChanged(width, height);
        setMeasuredDimension(width, height);
    }

    public void setAspectRatio(int aspectWidth, int aspectHeight) {
        this.aspectWidth = aspectWidth;
        this.aspectHeight = aspectHeight;
        this.aspectRatio = aspectWidth / (float)aspectHeight;
        requestLayout();
    }
}
