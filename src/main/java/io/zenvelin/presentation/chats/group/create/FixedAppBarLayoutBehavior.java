/*
 * AppBarLayout behavior that keeps the app bar fixed in place. Drag gestures on the bar are
 * refused, and nested scrolls from content are never accepted. As a result, neither touch nor a
 * scrolling child can collapse or expand it.
 */
package io.zenvelin.presentation.chats.group.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class FixedAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixedAppBarLayoutBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Returning false from canDrag stops the user from dragging the bar itself.
        setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(final AppBarLayout appBarLayout) {
                return false;
            }
        });
    }

    /**
     * Declining every nested scroll means a scrolling sibling never moves the bar, whatever the
     * axis or input type.
     */
    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout parent, final AppBarLayout child, final View directTargetChild, final View target, int nestedScrollAxes, final int type) {
        return false;
    }
}
