/*
 * Holds typed references to a list screen with a Lottie animation, an included app bar, a progress
 * bar, a RecyclerView and two texts. A concrete subclass fills the fields once through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LottieListBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView animation;

    /**
     * A nested binding for the included app-bar layout rather than a view; reach its views through
     * its own fields.
     */
    public final AppBarBinding6 appBar;

    public final TextView emptyText;

    public final ProgressBar progress;

    public final androidx.recyclerview.widget.RecyclerView list;

    public final TextView message;

    /**
     * A subclass must pass arguments in this order, which here matches the field order.
     */
    protected LottieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView animation, AppBarBinding6 appBar,
            TextView emptyText, ProgressBar progress, androidx.recyclerview.widget.RecyclerView list,
            TextView message) {
        super(_bindingComponent, _root, _localFieldCount);

        this.animation = animation;
        this.appBar = appBar;
        this.emptyText = emptyText;
        this.progress = progress;
        this.list = list;
        this.message = message;
    }

}
