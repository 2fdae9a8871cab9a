/*
 * Binds the typing_indicator layout, whose one exposed view is a TypingIndicatorView stored in the
 * final indicator field. The three-argument inflate adds DataBindingUtil's default component and
 * forwards to the four-argument form. That form calls inflateInternal with
 * R.layout.typing_indicator and returns the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.chats.room.TypingIndicatorView;

import app.R;

public abstract class TypingIndicatorBinding2 extends ViewDataBinding {
  @NonNull
  public final TypingIndicatorView indicator;

  protected TypingIndicatorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TypingIndicatorView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
  }

  @NonNull
  public static TypingIndicatorBinding2 inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the inflated indicator stays detached until a caller adds it to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypingIndicatorBinding2 inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TypingIndicatorBinding2>inflateInternal(inflater, R.layout.typing_indicator, root, attachToRoot, component);
  }
}
