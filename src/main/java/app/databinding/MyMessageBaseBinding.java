/*
 * Callers get this binding from inflate, which has the data-binding framework create the binding
 * for the row layout. They then reach the row's view through myMessageView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.onboarding.MyMessageView;
import resources.LayoutIds;

/**
 * Abstract binding for the my-message row, exposing its single MyMessageView.
 */
public abstract class MyMessageBaseBinding extends ViewDataBinding {
  @NonNull
  public final MyMessageView myMessageView;

  protected MyMessageBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MyMessageView myMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myMessageView = myMessageView;
  }

  @NonNull
  public static MyMessageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root, which may be
    // null, only supplies layout parameters. The default component is used, so no custom
    // DataBindingComponent reaches this binding.
    return ViewDataBinding.<MyMessageBaseBinding>inflateInternal(inflater, LayoutIds.row_chat_my_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
