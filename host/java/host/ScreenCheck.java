/*
 * Lists and checks what a user sees under a root view. views() prints one line per kept view.
 * faults() walks the same views in tree order, after drawing the root into a bitmap once for the
 * colour test. shownViews collects the views, parents before children, and onScreen places each
 * one in window coordinates. hit and above search the tree from the top-most child down, as
 * touches and drawing stack. The checks for a view run in a fixed order: a zero size or an
 * off-screen place ends that view's checks.
 */
package host;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * What a phone's user meets on a shown screen (host of the start command and the walk test): each
 * shown view that has an id, a text or a picture, or takes clicks, with its size and place, and the
 * faults among them: a control or text that is 0 px, lies on another text, is off the screen
 * (outside anything that scrolls), shows one colour only (its text in the colour of its background,
 * or covered), is not reached by a touch at its centre, or is a button with no word and no image.
 */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    /** Lines "class id w×h at x,y", one per shown view that has an id, a text or a picture, or takes clicks. */
    public static List<String> views(View root) {
        List<String> lines = new ArrayList<>();
        for (View view : shownViews(root, new ArrayList<>())) {
            Rect r = onScreen(view);
            // Sizes come from getWidth and getHeight, so a line reads like "TextView title 200x48
            // at 16,120".
            lines.add(view.getClass().getSimpleName() + " " + name(view) + " " + r.width() + "x" + r.height() + " at " + r.left + "," + r.top);
        }
        return lines;
    }

    /** The faults of the screen under root, one line each. */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        Rect screen = onScreen(root);
        // A root without size gets no picture, which turns off the one-colour test.
        Bitmap picture = root.getWidth() > 0 && root.getHeight() > 0 ? Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888) : null;
        if (picture != null) {
            root.draw(new Canvas(picture));
        }
        // The two lists grow together, holding each kept text and its visible rect, so every later
        // text is compared with all earlier ones.
        List<View> texts = new ArrayList<>();
        List<Rect> textRects = new ArrayList<>();
        for (View view : shownViews(root, new ArrayList<>())) {
            Rect r = onScreen(view);
            String what = view.getClass().getSimpleName() + " " + name(view);
            // A TextView counts as text only when its text is not blank. An EditText is never a
            // control, even when it takes clicks.
            boolean text = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
            boolean control = view instanceof Button || view instanceof ImageButton
                    || view instanceof TextView && view.isClickable() && !(view instanceof EditText);
            if (!shows(view) && !control) {
                continue; // an empty container, or a view that its code fills later
            }
            // cover is the top-most view over this view's centre; it decides whether the view lies
            // behind a full-screen overlay.
            View cover = above(root, view, r.centerX(), r.centerY());
            if (underOverlay(cover, view, screen)) {
                continue; // under a screen-wide overlay that its code shows (a picker, a loading screen)
            }
            if (r.width() == 0 || r.height() == 0) {
                faults.add(what + " is " + r.width() + "x" + r.height() + " px");
                continue;
            }
            Rect visible = new Rect();
            // getGlobalVisibleRect is false when no part of the view is visible, as when it has
            // been scrolled away.
            boolean inSight = view.getGlobalVisibleRect(visible);
            // Outside a scrolling container a view must lie wholly inside the root. Inside one,
            // leaving the screen only means scrolling.
            if (!inScroller(view) && (!Rect.intersects(r, screen) || !screen.contains(r) || !inSight)) {
                faults.add(what + " is off the screen or cut: " + r.toShortString() + " in " + screen.toShortString());
                continue;
            }
            if (!inSight) {
                continue; // scrolled out of sight: the user scrolls to it
            }
            // The touch test runs only for enabled clickable views whose centre is in sight. It
            // reports only when neither view holds the other, so a clickable parent or child
            // taking the touch is accepted.
            if (view.isClickable() && view.isEnabled() && visible.contains(r.centerX(), r.centerY())) {
                View hit = hit(root, r.centerX(), r.centerY());
                if (hit != null && !within(hit, view) && !within(view, hit)) {
                    faults.add(what + " is not reached by a touch: " + hit.getClass().getSimpleName() + " " + name(hit) + " takes it");
                }
                // A control that draws nothing is reported unless it is a TextView with a compound
                // drawable.
                if (control && !shows(view) && !(view instanceof TextView && !compoundless((TextView) view))) {
                    faults.add(what + " has no word and no image");
                }
            }
            // Overlap is tested on visible rects, and each pair is reported once, on the later
            // view in tree order.
            for (int i = 0; text && i < texts.size(); i++) {
                if (Rect.intersects(visible, textRects.get(i))) {
                    faults.add(what + " lies on " + texts.get(i).getClass().getSimpleName() + " " + name(texts.get(i)));
                }
            }
            if (text) {
                texts.add(view);
                textRects.add(visible);
            }
            // The one-colour test runs only for text shown in full, where the visible rect equals
            // the whole rect, and only when a picture exists.
            if (text && picture != null && visible.equals(r) && oneColour(picture, visible)) {
                faults.add(what + " \"" + ((TextView) view).getText() + "\" shows one colour only (text in its background's colour, or covered)");
            }
        }
        return faults;
    }

    private static boolean compoundless(TextView view) {
        for (Object d : view.getCompoundDrawables()) {
            if (d != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The rect is clipped to the bitmap; one lying wholly outside counts as not one colour. Every
     * pixel is compared exactly with the top-left one, so a single different pixel ends the test.
     */
    private static boolean oneColour(Bitmap picture, Rect rect) {
        Rect r = new Rect(rect);
        if (!r.intersect(0, 0, picture.getWidth(), picture.getHeight())) {
            return false;
        }
        int first = picture.getPixel(r.left, r.top);
        for (int y = r.top; y < r.bottom; y++) {
            for (int x = r.left; x < r.right; x++) {
                if (picture.getPixel(x, y) != first) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The view that a touch at x,y on the screen goes to: the top-most shown one that takes clicks, as Android dispatches it. */
    private static View hit(View view, int x, int y) {
        // Children are tried from the highest z down. The list starts from the last child and the
        // sort is stable, so among equal z the later child comes first. A view takes the touch
        // itself only when no child does and it takes clicks or long clicks.
        if (view.getVisibility() != View.VISIBLE || !onScreen(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> order = new ArrayList<>();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                order.add(group.getChildAt(i));
            }
            order.sort((a, b) -> Float.compare(b.getZ(), a.getZ())); // the later child on top, a raised one above all
            for (View child : order) {
                View found = hit(child, x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** The top-most view over the target at x,y that has a background or takes clicks; the target itself when none is. */
    private static View above(View view, View target, int x, int y) {
        // Ancestors of the target are entered even when the point is outside them, but they are
        // never returned. Any other view that holds the point counts only when none of its
        // children does and it has a background or takes clicks.
        if (view == target) {
            return target;
        }
        boolean ancestor = within(target, view);
        if (view.getVisibility() != View.VISIBLE || !ancestor && !onScreen(view).contains(x, y)) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = above(((ViewGroup) view).getChildAt(i), target, x, y);
            if (found != null) {
                return found;
            }
        }
        return !ancestor && (view.getBackground() != null || view.isClickable()) ? view : null;
    }

    /** Whether the cover, or a container of it that does not hold the view, spans the screen's width and half its height. */
    private static boolean underOverlay(View cover, View view, Rect screen) {
        // Walks from the cover up through its parents and stops at the view or any of its
        // ancestors, so a cover that is the view itself is never an overlay. On a 1080x2000
        // screen, a 1080x1000 cover counts (1000*2 >= 2000) but a 1080x900 one does not.
        for (Object v = cover; v instanceof View && v != view && !within(view, (View) v); v = ((View) v).getParent()) {
            if (((View) v).getWidth() >= screen.width() && ((View) v).getHeight() * 2 >= screen.height()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Also true when view is ancestor itself; it climbs getParent while the parents are views.
     */
    private static boolean within(View view, View ancestor) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts from the parent, so a scrolling container on its own does not count as inside one.
     */
    private static boolean inScroller(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView || p instanceof RecyclerView
                    || p instanceof AbsListView || p instanceof ViewPager || p instanceof ViewPager2) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view draws something: a text, a picture, a background, or a child that does. */
    private static boolean shows(View view) {
        if (view.getBackground() != null || view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE && shows(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static List<View> shownViews(View view, List<View> found) {
        // A view that isn't visible hides its whole subtree. A kept view is added before its
        // children, in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        boolean appId = view.getId() != View.NO_ID && view.getId() > 0x7f000000 && view.getId() < 0x80000000L;
        if (appId || view.isClickable() || view instanceof TextView || view instanceof ImageView) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * Window coordinates put every rect, the root's included, in one frame.
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * An id with no resource entry, such as NO_ID, prints as # followed by its hex value.
     */
    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }
}
