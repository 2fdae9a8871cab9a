/*
 * Horizontal scroller that snaps to fixed-width pages. setupPages must be called first: it adds
 * the page views to the given panel in list order, installs the touch listener and builds the
 * gesture detector. Every touch goes to the detector first; a fast fling moves one page forward or
 * back, clamped to the page list, while lifting or cancelling a drag snaps to the nearest page.
 * The page width comes from a dimension resource, and both paths share currentPage.
 */
package io.zenvelin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.resources.DimenResources;

public class SnappingHorizontalScrollView extends HorizontalScrollView {

    /**
     * Set by setupPages; the fling handler only reads its size, to clamp the next page index.
     */
    private ArrayList pages = null;
    private int currentPage = 0;
    private GestureDetector gestureDetector;
    private Context context;

    public SnappingHorizontalScrollView(Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private boolean handleTouch(View view, MotionEvent event) {

        // A consumed fling has already started scrolling, so the snap below is skipped for that
        // event.
        if(gestureDetector.onTouchEvent(event)) {
            return true;
        }

        if(event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            int scrollX = getScrollX();
            int featureWidth = (int) this.context.getResources().getDimension(DimenResources.pageWidth);
            // Adding half a page before integer division rounds to the nearest page: with width
            // 300, scrollX 420 gives (420+150)/300 = 1 and scrolls to 300, while 460 gives 2 and
            // scrolls to 600.
            currentPage = ((scrollX + (featureWidth / 2)) / featureWidth);

            smoothScrollTo(currentPage * featureWidth, 0);
            return true;
        }else {
            // Returning false leaves other actions to the scroll view's own dragging.
            return false;
        }
    }

    class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            try {
                // Negative velocityX means the finger moved left, so the content advances; speeds
                // of 30 pixels per second or less are ignored.
                if (velocityX < 0 && Math.abs(velocityX) > 30) { //moving right out of the view

                    //set the next page
                    int featureWidth = (int)getHostContext(SnappingHorizontalScrollView.this).getResources().getDimension(DimenResources.pageWidth);
                    // Advance one page unless already on the last; with 3 pages, page 2 stays 2.
                    setCurrentPage(SnappingHorizontalScrollView.this, getCurrentPage(SnappingHorizontalScrollView.this) < getPages(SnappingHorizontalScrollView.this)
                            .size() - 1 ? getCurrentPage(SnappingHorizontalScrollView.this) + 1 : getPages(SnappingHorizontalScrollView.this).size() - 1);
                    smoothScrollTo(getCurrentPage(SnappingHorizontalScrollView.this) * featureWidth, 0);

                    return true;
                }

                if (velocityX > 0 && Math.abs(velocityX) > 30) { //moving right into the view

                    //set the prior page
                    int featureWidth = (int)getHostContext(SnappingHorizontalScrollView.this).getResources().getDimension(DimenResources.pageWidth);
                    // Step back one page, never below page 0.
                    setCurrentPage(SnappingHorizontalScrollView.this, getCurrentPage(SnappingHorizontalScrollView.this) > 0 ? getCurrentPage(SnappingHorizontalScrollView.this) - 1 : 0);
                    smoothScrollTo(getCurrentPage(SnappingHorizontalScrollView.this) * featureWidth, 0);

                    return true;
                }
            } catch (Exception e) {
                Log.e("Fling", "There was an error processing the Fling event:" + e.getMessage());
            }
            return false;
        }
    }

    public void setupPages(ArrayList<View> pages, LinearLayout featurePanel, Context appContext)  {

        this.pages = pages;

        for(int i=0; i < pages.size(); i++) {
            featurePanel.addView((View)pages.get(i));
        }

        // Touches arrive on the UI thread after this method returns, by which time gestureDetector
        // below is set.
        setOnTouchListener((view, event) -> SnappingHorizontalScrollView.this.handleTouch(view, event));

        // Gesture detection
        gestureDetector = new GestureDetector(new FlingListener());
    }

    /**
     * These static accessors let FlingListener read and write the outer view's state.
     */
    static Context getHostContext(SnappingHorizontalScrollView snappingHorizontalScrollView) {
        return snappingHorizontalScrollView.context;
    }

    static int getCurrentPage(SnappingHorizontalScrollView featureCarouselScroller) {
        return featureCarouselScroller.currentPage;
    }

    static void setCurrentPage(SnappingHorizontalScrollView featureCarouselScroller, int arg1) {
        featureCarouselScroller.currentPage = arg1;
    }

    static ArrayList getPages(SnappingHorizontalScrollView featureCarouselScroller) {
        return featureCarouselScroller.pages;
    }

}
