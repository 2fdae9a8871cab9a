package io.zenvelin.presentation.qrcode.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * A view which renders a series of custom graphics to be overlayed on top of an associated preview
 * (i.e., the camera preview). The creator can add graphics objects, update the objects, and remove
 * them, triggering the appropriate drawing and invalidation within the view.
 *
 * <p>Supports scaling and mirroring of the graphics relative the camera's preview properties. The
 * idea is that detection items are expressed in terms of a preview size, but need to be scaled up
 * to the full view size, and also mirrored in the case of the front-facing camera.
 *
 * <p>Associated {@link Graphic} items should use the following methods to convert to view
 * coordinates for the graphics that are drawn:
 *
 * <ol>
 * <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of the
 * supplied value from the preview scale to the view scale.
 * <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)} adjust the
 * coordinate from the preview's coordinate system to the view coordinate system.
 * </ol>
 */
public final class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {

    /**
     * Guards graphics and the image info. Mutators use postInvalidate, so they may be called off
     * the UI thread while onDraw reads them.
     */
    private final Object lock = new Object();
    private int imageWidth;
    private int imageHeight;
    /**
     * The scale factors are written only in onDraw and start at 1, so scale calls made before the
     * first draw return their input unchanged.
     */
    private float widthScaleFactor = 1.0f;
    private float heightScaleFactor = 1.0f;
    /**
     * A facing value of 1 makes translateX mirror x.
     */
    private int cameraFacing = 0;
    /**
     * Adding the same graphic twice keeps one copy. Draw order follows HashSet iteration and is
     * unspecified.
     */
    private Set<T> graphics = new HashSet<>();

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
     * this and implement the {@link Graphic#draw(Canvas)} method to define the graphics element.
     * Add instances to the overlay using {@link GraphicOverlay#addGraphic(Graphic)}.
     */
    public abstract static class Graphic {
		private GraphicOverlay overlay;

		public Graphic(GraphicOverlay overlay) {
			this.overlay = overlay;
		}

		/**
		 * Draw the graphic on the supplied canvas. Drawing should use the following methods to
		 * convert to view coordinates for the graphics that are drawn:
		 *
		 * <ol>
		 * <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of
		 * the supplied value from the preview scale to the view scale.
		 * <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)} adjust the
		 * coordinate from the preview's coordinate system to the view coordinate system.
		 * </ol>
		 *
		 * @param canvas drawing canvas
		 */
		public abstract void draw(Canvas canvas);

		/**
		 * Adjusts a horizontal value of the supplied value from the preview scale to the view
		 * scale.
		 */
		public float scaleX(float horizontal) {
			// Uses the factor from the last onDraw, read without the lock, so after a size change
			// it lags until the next draw.
			return horizontal * GraphicOverlay.widthScaleOf(this.overlay);
		}

		/**
		 * Adjusts a vertical value of the supplied value from the preview scale to the view scale.
		 */
		public float scaleY(float vertical) {
			return vertical * GraphicOverlay.heightScaleOf(this.overlay);
		}

		/**
		 * Adjusts the x coordinate from the preview's coordinate system to the view coordinate
		 * system.
		 */
		public float translateX(float x) {
			// Facing 1 mirrors the x coordinate
			if (GraphicOverlay.facingOf(this.overlay) == 1) {
				// Mirrors around the view width. With width 1000 and scale 2, x=100 maps to
				// 1000-200 = 800.
				return this.overlay.getWidth() - scaleX(x);
			} else {
				return scaleX(x);
			}
		}

		/**
		 * Adjusts the y coordinate from the preview's coordinate system to the view coordinate
		 * system.
		 */
		public float translateY(float y) {
			// y is never mirrored, only scaled.
			return scaleY(y);
		}

		public void invalidate() {
			// postInvalidate lets this be called from any thread.
			this.overlay.postInvalidate();
		}
	}

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes all graphics from the overlay.
     */
    public void clearGraphics() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    /**
     * Adds a graphic to the overlay.
     */
    public void addGraphic(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    /**
     * Removes a graphic from the overlay.
     */
    public void removeGraphic(T graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /**
     * Returns a list of all the graphics in the overlay.
     */
    public List<T> getGraphics() {
        synchronized (lock) {
            // Returns a copy so callers can iterate without holding the lock; the order is HashSet
            // order.
            return new Vector<>(graphics);
        }
    }

    /**
     * Returns the horizontal scale factor.
     */
    public float getWidthScaleFactor() {
        return widthScaleFactor;
    }

    /**
     * Returns the vertical scale factor.
     */
    public float getHeightScaleFactor() {
        return heightScaleFactor;
    }

    /**
     * Sets the camera attributes for size and facing direction, which informs how to transform image
     * coordinates later.
     */
    public void setImageInfo(int imageWidth, int imageHeight, int facing) {
        // The sizes are in the units the graphics use. CameraSourcePreview passes them already
        // swapped for portrait.
        synchronized (lock) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.cameraFacing = facing;
        }
        postInvalidate();
    }

    /**
     * Draws the overlay with its associated graphic objects.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            // A zero size skips the update to avoid dividing by zero, and the previous factors
            // stay. For example, a 1080x1440 canvas with a 480x640 image gives 2.25 for both.
            if ((imageWidth != 0) && (imageHeight != 0)) {
                widthScaleFactor = (float) canvas.getWidth() / (float) imageWidth;
                heightScaleFactor = (float) canvas.getHeight() / (float) imageHeight;
            }

            // The set is iterated under the lock, so draw must not add, remove or clear graphics,
            // and other threads block until drawing ends.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    /**
     * These accessors read the fields without the lock.
     */
    private static int facingOf(GraphicOverlay overlay) {
		return overlay.cameraFacing;
	}

	private static float heightScaleOf(GraphicOverlay overlay) {
		return overlay.heightScaleFactor;
	}

	private static float widthScaleOf(GraphicOverlay overlay) {
		return overlay.widthScaleFactor;
	}
}
