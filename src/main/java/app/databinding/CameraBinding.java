/*
 * Abstract data-binding holder for a camera scan layout. It exposes the included toolbar binding,
 * the camera preview, the graphic overlay, and two groups each made of an image, a text and a
 * linear layout. A generated subclass locates these views and passes them to the constructor,
 * which only stores them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.qrcode.scan.CameraSourcePreview;
import io.zenvelin.presentation.qrcode.scan.GraphicOverlay;

public abstract class CameraBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding toolbarBinding;

  @NonNull
  public final CameraSourcePreview cameraSourcePreview;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  protected CameraBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarBinding toolbarBinding,
      @NonNull CameraSourcePreview cameraSourcePreview, @NonNull GraphicOverlay graphicOverlay,
      @NonNull ImageView imageViewFirst, @NonNull ImageView imageViewSecond,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull LinearLayout linearFirst,
      @NonNull LinearLayout linearSecond) {
    // The parent receives the binding component, root view and local field count; the views are
    // then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.cameraSourcePreview = cameraSourcePreview;
    this.graphicOverlay = graphicOverlay;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
  }
}
