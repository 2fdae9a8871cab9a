/*
 * An image view that always takes the full width it is offered and derives its height from an
 * aspect ratio set by setImageSize. Because the size depends only on that ratio, layout requests
 * raised while a new drawable is being set are dropped.
 */
package io.zenvelin.presentation.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FillWidthImageView extends AppCompatImageView {

    private float aspectRatio = 1.0f;
    private boolean settingImage;

    private int imageWidth;
    private int imageHeight;

    public FillWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onSizeComputed(int width, int height) {}

    /**
     * Applies the ratio to the content area only. Example: width 1080, horizontal padding 40, no
     * vertical padding and ratio 2.0 give round(1040 / 2.0) = 520.
     */
    private int computeHeight(int width, float ratio) {
        int horzPadding = getPaddingLeft() + getPaddingRight();
        int vertPadding = getPaddingTop() + getPaddingBottom();
        return Math.round((width - horzPadding) / ratio) + vertPadding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is ignored, so the spec's size is used as the width whatever its mode.
        final int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int desiredHeight = computeHeight(desiredWidth, aspectRatio);
        onSizeComputed(desiredWidth, desiredHeight);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        aspectRatio = width / (float) height;
        requestLayout();
    }

    @Override
    public void requestLayout() {
        if (settingImage)
            return;
        super.requestLayout();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            setImageDrawable(null);
        } else {
            Resources resources = getResources();
            Drawable drawable = new BitmapDrawable(resources, bitmap);
            bitmap.setDensity(0);
            setImageDrawable(drawable);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The flag brackets the super call so any requestLayout raised by the drawable swap
        // returns early and the view keeps its size.
        settingImage = true;
        super.setImageDrawable(drawable);
        settingImage = false;
    }

}
