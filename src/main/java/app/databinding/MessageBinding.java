/*
 * Abstract data-binding holder for a layout whose only exposed view is a MessageView, inflated
 * from LayoutIds.layoutMessage.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.onboarding.MessageView;
import resources.LayoutIds;

public abstract class MessageBinding extends ViewDataBinding {
  @NonNull
  public final MessageView messageView;

  protected MessageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MessageView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  /**
   * Fills in the default component from DataBindingUtil and calls the overload below.
   */
  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the generated binding cast to MessageBinding.
    return ViewDataBinding.<MessageBinding>inflateInternal(inflater, LayoutIds.layoutMessage, root, attachToRoot, component);
  }
}
