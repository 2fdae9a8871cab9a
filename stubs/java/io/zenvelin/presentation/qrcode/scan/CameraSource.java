// Stand-in for the camera source of the QR scanner (a device): a camera that opens on a surface and delivers no frames.
package io.zenvelin.presentation.qrcode.scan;

import android.view.SurfaceHolder;

import app.camera.PreviewSize;

import java.io.IOException;

public class CameraSource {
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
}
