/*
 * Abstract holder for a layout's single FrameLayout reference, set by a subclass through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
  public final FrameLayout actionButton;

  protected FrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
