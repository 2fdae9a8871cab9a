// Stand-in for the fast-scroll bar of recyclerview-fastscroll (not served on Maven Central): a plain view that layouts and bindings can hold; a touch on it scrolls its list to the same share of its length.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws no handle or section bubble, unlike the library's FastScroller.
 */
public class FastScroller extends LinearLayout {

    public FastScroller(Context context) {
        super(context);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private RecyclerView recyclerView;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int count = recyclerView.getAdapter().getItemCount();
        float share = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        recyclerView.scrollToPosition(Math.min(count - 1, (int) (share * count)));
        return true;
    }
}
