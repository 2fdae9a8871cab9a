/*
 * build() always returns the same literal; the class keeps no state.
 */
package events

/** Name of the analytics event sent when an image of the image details pager is shown. */
class ImageViewEvent {
    fun build() = "Image Viewed"
}
