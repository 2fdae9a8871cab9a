/*
 * Only the one- and two-argument constructors exist, each forwarding to AppCompatImageView; XML
 * inflation uses the two-argument one.
 */
package io.zenvelin.presentation.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that draws its android:foreground over the image (bot avatars). */
public class ForegroundImageView extends AppCompatImageView {

    public ForegroundImageView(Context context) {
        super(context);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
