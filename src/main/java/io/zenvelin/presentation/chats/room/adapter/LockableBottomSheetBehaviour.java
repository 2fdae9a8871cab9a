/*
 * Wraps the material bottom sheet behavior so that one private flag gates its drag, fling and
 * nested-scroll handling. Each overridden callback checks locked first. When it is true, the
 * callback returns false or does nothing without reaching the superclass, so the sheet neither
 * intercepts touches nor moves with a scrolling child. When it is false, every call passes
 * straight through.
 */
package io.zenvelin.presentation.chats.room.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehaviour<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Starts false, so a new instance behaves exactly like the plain bottom sheet behavior.
     */
    private boolean locked = false;

    public LockableBottomSheetBehaviour() {
    }

    /**
     * This signature lets a CoordinatorLayout create the behavior from a layout attribute; the
     * no-argument one serves creation in code.
     */
    public LockableBottomSheetBehaviour(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout,
                                       @NonNull final V child,
                                       @NonNull final View directTargetChild,
                                       @NonNull final View target,
                                       final int axes,
                                       final int type) {
        // Returning false tells the CoordinatorLayout that this sheet takes no part in the nested
        // scroll, so it gets no further pre-scroll or stop calls for that scroll.
        return !locked &&
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout,
                                   @NonNull final V child,
                                   @NonNull final View target,
                                   final int type) {
        // Any exception from the superclass's settling logic is printed and swallowed rather than
        // passed up through the layout's scroll dispatch.
        try {
            if (!this.locked) {
                super.onStopNestedScroll(coordinatorLayout, child, target, type);
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull final CoordinatorLayout parent,
                                         @NonNull final V child,
                                         @NonNull final MotionEvent event) {
        // The && short-circuits, so while locked the superclass never sees the event and starts no
        // drag tracking.
        return !this.locked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull final CoordinatorLayout parent,
                                @NonNull final V child,
                                @NonNull final MotionEvent event) {
        return !this.locked && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedFling(@NonNull final CoordinatorLayout coordinatorLayout,
                                 @NonNull final V child,
                                 @NonNull final View target,
                                 final float velocityX,
                                 final float velocityY,
                                 final boolean consumed) {
        // A false result leaves the fling unconsumed, so the scrolling child keeps its own fling
        // while the sheet is locked.
        return !this.locked &&
                super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(@NonNull final CoordinatorLayout coordinatorLayout,
                                    @NonNull final V child,
                                    @NonNull final View target,
                                    final float velocityX,
                                    final float velocityY) {
        return !this.locked &&
                super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(@NonNull final CoordinatorLayout coordinatorLayout,
                                  @NonNull final V child,
                                  @NonNull final View target,
                                  final int dx,
                                  final int dy,
                                  @NonNull final int[] consumed,
                                  final int type) {
        // While locked the consumed array is left untouched, so the child scrolls by the full dx
        // and dy and the sheet stays put.
        if (!this.locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }
}
