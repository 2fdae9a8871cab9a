/*
 * Holds a horizontal scroll view and a linear layout as final non-null fields. The protected
 * constructor sets both once, from views a subclass has already found in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalScrollBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout container;

  protected HorizontalScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScroll, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScroll = horizontalScroll;
    this.container = container;
  }
}
