/*
 * Exposes one included binding, so code holding the outer binding reaches the included layout's
 * views through actionsBinding. The subclass sets it once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the view_streak_friends_achievements_empty binding: the included row of actions. */
public abstract class IncludedBinding extends ViewDataBinding {

    public final StatsRowBinding actionsBinding;

    protected IncludedBinding(Object bindingComponent, View root, int localFieldCount, StatsRowBinding actionsBinding) {
        super(bindingComponent, root, localFieldCount);
        this.actionsBinding = actionsBinding;
    }
}
