/*
 * Hosts a SurfaceView for the camera preview and starts a CameraSource only once two things are
 * true: startPreview has asked for it (startPending) and the surface exists (surfaceReady).
 * Whichever arrives second, surfaceCreated or startPreview, triggers the start, and onLayout
 * retries it as well. When an overlay is attached, the start passes it the preview size in the
 * current orientation. Layout stretches every child to the full width and sets its height from the
 * preview's aspect ratio.
 */
package io.zenvelin.presentation.qrcode.scan;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import app.camera.PreviewSize;

import java.io.IOException;

/**
 * Preview the camera image in the screen.
 */
public final class CameraSourcePreview extends ViewGroup {
	private static final String TAG = "CameraSourcePreview";

	private Context context;
	private SurfaceView surfaceView;
	/**
	 * Set by startPreview and cleared after a successful start, so later surface or layout events
	 * do not start the camera again.
	 */
	private boolean startPending;
	/**
	 * Follows the surface's lifecycle; surfaceDestroyed clears it without stopping the camera.
	 */
	private boolean surfaceReady;
	private CameraSource cameraSource;
	private GraphicOverlay graphicOverlay;

	public CameraSourcePreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.startPending = false;
		this.surfaceReady = false;
		surfaceView = new SurfaceView(context);
		surfaceView.getHolder().addCallback(new SurfaceCallback());
		addView(surfaceView);
	}

	private class SurfaceCallback implements SurfaceHolder.Callback {
		@Override
		public void surfaceCreated(SurfaceHolder surface) {
			// Marks the surface ready before trying to start, because startCameraIfReady requires
			// both flags.
			surfaceReady = true;
			try {
				startCameraIfReady();
			} catch (SecurityException se) {
				Log.e(TAG,"Do not have permission to start the camera", se);
			} catch (IOException e) {
				Log.e(TAG, "Could not start camera source.", e);
			}
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder surface) {
			surfaceReady = false;
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}
	}

	/**
	 * After release the field is null, so stop() does nothing until startPreview supplies a new
	 * source.
	 */
	public void release() {
		if (cameraSource != null) {
			cameraSource.release();
			cameraSource = null;
		}
	}

	public void startPreview(CameraSource cameraSource) throws IOException {
		// A null source stops the current one before the field is replaced, and no start is
		// requested.
		if (cameraSource == null) {
			stop();
		}
		this.cameraSource = cameraSource;
		if (cameraSource != null) {
			startPending = true;
			startCameraIfReady();
		}
	}

	/**
	 * The overlay must be stored before startPreview, since the start reads graphicOverlay.
	 */
	public void startPreviewWithOverlay(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
		this.graphicOverlay = overlay;
		startPreview(cameraSource);
	}

	public void stop() {
		if (cameraSource != null) {
			cameraSource.stop();
		}
	}

	/**
	 * Square or undefined orientations are treated as landscape.
	 */
	private boolean isPortraitMode() {
		int orientation = context.getResources().getConfiguration().orientation;

		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return false;
		}
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			return true;
		}

		Log.d(TAG, "isPortraitMode returning false by default");
		return false;
	}

	private void startCameraIfReady() throws IOException {
		if (startPending && surfaceReady) {
			cameraSource.start(surfaceView.getHolder());

			if (graphicOverlay != null) {
				PreviewSize size = cameraSource.getPreviewSize();
				// Example: a 1280x720 preview gives the overlay 720x1280 in portrait and 1280x720
				// in landscape.
				int min = Math.min(size.getWidth(), size.getHeight());
				int max = Math.max(size.getWidth(), size.getHeight());
				if (isPortraitMode()) {
					// Swap width and height sizes when in portrait
					graphicOverlay.setImageInfo(min, max, cameraSource.getCameraFacing());
				} else {
					graphicOverlay.setImageInfo(max, min, cameraSource.getCameraFacing());
				}
				// Drops graphics that were laid out against the previous image size.
				graphicOverlay.clearGraphics();
			}

			// Reached only if start did not throw; after an IOException the start stays pending
			// for the next surface or layout event.
			startPending = false;
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Fallback 320x240 aspect until a camera source reports a preview size.
		int width = 320;
		int height = 240;

		CameraSource preview = this.cameraSource;
		PreviewSize size = preview != null ? preview.getPreviewSize() : null;
		if (size != null) {
			width = size.getWidth();
			height = size.getHeight();
		}

		// Swap width and height sizes when in portrait
		if (isPortraitMode()) {
			int tmp = width;
			width = height;
			height = tmp;
		}

		final int layoutWidth = right - left;

		// Computes the child size to fit the layout width.
		int childWidth = layoutWidth;
		// Example: width 1080 in portrait with a 1280x720 preview swaps to 720x1280, giving 1080 /
		// 720 * 1280 = 1920. The bottom edge is not used, so the height follows only the aspect
		// ratio.
		int childHeight = (int)(((float) layoutWidth / (float) width) * height);

		for (int i = 0; i < getChildCount(); ++i) {
			// Every child, the surface and any overlay alike, gets the same box at the top-left
			// corner.
			getChildAt(i).layout(0, 0, childWidth, childHeight);
		}

		// Layout is another point where both flags may have become true, so the start is retried
		// here.
		try {
			startCameraIfReady();
		} catch (SecurityException se) {
			Log.e(TAG,"Do not have permission to start the camera", se);
		} catch (IOException e) {
			Log.e(TAG, "Could not start camera source.", e);
		}
	}
}
