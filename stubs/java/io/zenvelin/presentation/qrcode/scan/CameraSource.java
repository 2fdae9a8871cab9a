// Stand-in for the camera source of the QR scanner (a device): a camera that opens on a surface and delivers no frames.
package io.zenvelin.presentation.qrcode.scan;

import android.content.Context;
import android.view.SurfaceHolder;

import app.camera.PreviewSize;
import tracking.FrameDetector;

import java.io.IOException;

public class CameraSource {
    private float zoom = 1f;

    private final int facing;
    private final PreviewSize previewSize;
    private SurfaceHolder surface;

    public CameraSource(int facing, PreviewSize previewSize) {
        this.facing = facing;
        this.previewSize = previewSize;
    }

    /** Opens the camera on the surface (no frames follow on this host). */
    public CameraSource start(SurfaceHolder holder) throws IOException {
        surface = holder;
        return this;
    }

    public void stop() {
        surface = null;
    }

    public void release() {
        stop();
    }

    public PreviewSize getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    /** Multiplies the zoom by the given scale and returns it. */
    public float zoom(float scale) {
        zoom *= scale;
        return zoom;
    }

    /** The camera the scanner asks for: its facing and preview size; the detector would get the frames. */
    public static class Builder {
        private int facing;
        private PreviewSize previewSize;

        public Builder(Context context, FrameDetector<?> detector) {
        }

        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            previewSize = new PreviewSize(width, height);
            return this;
        }

        public Builder setRequestedFps(float fps) {
            return this;
        }

        public Builder setFocusMode(String mode) {
            return this;
        }

        public Builder setFlashMode(String mode) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(facing, previewSize);
        }
    }
}
