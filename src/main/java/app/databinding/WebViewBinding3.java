/*
 * Base binding for a web page screen: two relative layouts, a plain divider view, a progress bar
 * and a web view, plus an included app bar and toolbar shadow kept as child bindings. The
 * protected constructor stores the seven references a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {

    public final RelativeLayout container;

    /**
     * Holds an AppBarBinding2 child binding rather than a view.
     */
    public final AppBarBinding2 placeholder;

    public final RelativeLayout errorLayout;

    public final View divider;

    public final ProgressBar progressBar;

    public final PlainViewBinding toolbarShadow;

    public final WebView webView;

    protected WebViewBinding3(Object bindings, View root, int idx
            , RelativeLayout layout, AppBarBinding2 appBar
            , RelativeLayout topLayout, View row, ProgressBar bar
            , PlainViewBinding binding1, WebView ctrl) {
        super(bindings, root, idx);

        this.container = layout;
        this.placeholder = appBar;
        this.errorLayout = topLayout;
        this.divider = row;
        this.progressBar = bar;
        this.toolbarShadow = binding1;
        this.webView = ctrl;
    }
}
