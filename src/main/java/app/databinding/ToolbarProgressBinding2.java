/*
 * Abstract holder exposing a toolbar and a progress bar as public final fields, assigned once by a
 * subclass constructor after ViewDataBinding receives the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarProgressBinding2 extends ViewDataBinding {
  public final Toolbar toolbar;

  public final ProgressBar progressBar;

  protected ToolbarProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }
}
