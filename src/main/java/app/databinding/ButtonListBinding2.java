/*
 * Holds a button, a recycler list and a text view as final non-null fields. The protected
 * constructor sets them once, from views that a subclass has already found in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding2 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  protected ButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RecyclerView list, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.list = list;
    this.emptyText = emptyText;
  }
}
