/*
 * Immutable pair set once in the constructor; neither side is checked, so zero or negative values
 * pass through unchanged.
 */
package app.camera;

/**
 * Width and height of a camera preview, in pixels.
 */
public final class PreviewSize {
    private final int width;
    private final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
