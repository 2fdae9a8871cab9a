/*
 * Wraps the text_only layout with one final TextView field, label, and inflates it through the
 * data binding library. The three-argument inflate adds DataBindingUtil's default component and
 * calls the four-argument one, which passes R.layout.text_only to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class TextOnlyBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected TextOnlyBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static TextOnlyBinding3 inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet every inflate call passes through it.
   */
  @Deprecated
  @NonNull
  public static TextOnlyBinding3 inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextOnlyBinding3>inflateInternal(inflater, R.layout.text_only, root, attachToRoot, component);
  }
}
