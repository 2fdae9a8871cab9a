/*
 * Exposes the views of an app bar layout as public final fields: the bar with its toolbar, a text
 * input with its layout, an image, a text, a progress bar and two containers. A subclass assigns
 * them once through the protected constructor after finding them in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Base of the app_bar_chat_group_create binding: the views that LoginFormBinding binds, set once by its constructor. */
public abstract class RefreshToolbarInclude extends ViewDataBinding {

    public final AppBarLayout appbarLayout;
    public final TextInputEditText editText;
    public final ImageView imageView;
    public final TextInputLayout textInputLayout;
    public final TextView textView;
    /**
     * This is the AppCompat Toolbar, the type AppCompatActivity.setSupportActionBar takes.
     */
    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final LinearLayout linearLayout;
    public final FrameLayout frameLayout;

    /**
     * Each argument has its own declared type. TextInputEditText is a subclass of TextView,
     * though, so the edit text could be passed as textView by mistake and still compile.
     */
    protected RefreshToolbarInclude(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbarLayout, TextInputEditText editText, ImageView imageView, TextInputLayout textInputLayout, TextView textView, Toolbar toolbar, ProgressBar progressBar, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.editText = editText;
        this.imageView = imageView;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
    }
}
