/*
 * Holds the handles of a container screen as final fields: an included app bar binding, an
 * included toolbar shadow binding and the FrameLayout that receives content. All three are stored
 * once by the constructor, which a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding6 appBar;

  @NonNull
  public final PlainViewBinding toolbarShadow;

  @NonNull
  public final FrameLayout container;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding6 appBar, PlainViewBinding toolbarShadow, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbarShadow = toolbarShadow;
    this.container = container;
  }
}
