/*
 * Holds a single EditText as a public final field, set by the constructor a subclass calls; there
 * are no inflate methods or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding2 extends ViewDataBinding {

  @NonNull
  public final EditText searchInput;

  protected SearchInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
  }
}
