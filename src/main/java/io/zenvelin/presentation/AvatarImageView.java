/*
 * An AppCompatImageView with no added behaviour, built only through its XML-inflation constructor.
 */
package io.zenvelin.presentation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AvatarImageView extends AppCompatImageView {

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
