/*
 * Binds a sign-up screen of 31 tagged views and an included browser app bar, all held in fields of
 * the superclass with the same simple name. Construction maps 33 slots, registers the app bar
 * binding as a child, clears every view tag and invalidates. The three lifecycle methods then pass
 * each step on to that child.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.AppBarBinding2;
import com.airbnb.lottie.LottieAnimationView;
import com.nex3z.flowlayout.FlowLayout;
import resources.LayoutIds;

/** Binding of layout activity_signup: the root and the views tagged binding_1 to binding_32, in the order of the fields of SignupBinding. */
public class SignupBinding extends app.databinding.SignupBinding {

    /**
     * Sized for 33 slots: the root at 0, the include at 1, and views at 2 to 32.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(33);

    static {
        // The browser app bar is included inside the root at slot 1. The constructor casts that
        // slot to AppBarBinding2, and the superclass receives it as headerInclude.
        sIncludes.setIncludes(0, new String[] {"app_bar_browser"}, new int[] {1}, new int[] {LayoutIds.app_bar_browser});
    }

    private long dirtyFlags = -1L;

    public SignupBinding(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes lets mapBindings put the included layout's binding in slot 1 rather
        // than a bare view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, null));
    }

    private SignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is named in full because this class shares its simple name. Slot n fills
        // the superclass's view parameters in order, from the FlowLayout at slot 2 to the last
        // RelativeLayout at slot 32, so a swapped index mis-assigns or mis-casts a view.
        super(bindingComponent, root, 1, (AppBarBinding2) bindings[1], (FlowLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (Button) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (FrameLayout) bindings[16], (ProgressBar) bindings[17], (TextView) bindings[18], (RelativeLayout) bindings[19], (LottieAnimationView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (RelativeLayout) bindings[29], (RelativeLayout) bindings[30], (RelativeLayout) bindings[31], (RelativeLayout) bindings[32]);
        ((View) bindings[0]).setTag(null);
        // This registers this binding as the container of the app bar binding, so that binding's
        // rebinds are driven from executeBindings below.
        setContainedBinding(headerInclude);
        tagLayout.setTag(null);
        avatar.setTag(null);
        cover.setTag(null);
        playIcon.setTag(null);
        shareIcon.setTag(null);
        likeIcon.setTag(null);
        moreIcon.setTag(null);
        closeIcon.setTag(null);
        backIcon.setTag(null);
        actionButton.setTag(null);
        menuIcon.setTag(null);
        infoIcon.setTag(null);
        starIcon.setTag(null);
        flagIcon.setTag(null);
        imageFrame.setTag(null);
        progressBar.setTag(null);
        emptyText.setTag(null);
        overlayLayout.setTag(null);
        loadingAnimation.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        dateText.setTag(null);
        timeText.setTag(null);
        countText.setTag(null);
        authorText.setTag(null);
        bodyText.setTag(null);
        footerText.setTag(null);
        topRow.setTag(null);
        bottomRow.setTag(null);
        leftPanel.setTag(null);
        rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The invalidation is passed down so the app bar is rebound together with this layout.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The app bar may still hold pending work after this binding's flag is clear, and that
        // keeps the whole screen pending.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the app bar binding's pending rebind after this binding's own flag has been
        // cleared.
        executeBindingsOn(headerInclude);
    }
}
