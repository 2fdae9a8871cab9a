package io.zenvelin.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableUtils {

	/**
	 * Checks whether a <code>drawable</code>, or one of its layers, has to be animated.
	 *
	 * @param drawable a <code>Drawable</code> resource
	 * @return <code>true</code> if the <code>drawable</code> resource has to be animated, else returns <code>false</code>
	 */
	public static boolean isAnimated(Drawable drawable) {
		// A null drawable is treated as not animated.
		if (drawable == null) return false;

		if (drawable instanceof GifDrawable) {
			return true;

		} else if (drawable instanceof TransitionDrawable) {
			TransitionDrawable d = (TransitionDrawable) drawable;
			for (int i = 0; i < d.getNumberOfLayers(); i++) {
				if (d.getDrawable(i) instanceof GifDrawable) return true;
			}

		} else if (drawable instanceof LayerDrawable) {
			LayerDrawable d = (LayerDrawable) drawable;
			for (int i = 0; i < d.getNumberOfLayers(); i++) {
				if (d.getDrawable(i) instanceof GifDrawable) return true;
			}
		}

		return false;
	}

}
