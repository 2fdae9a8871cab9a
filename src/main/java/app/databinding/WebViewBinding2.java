/*
 * Holds typed references to a web-view screen's included app-bar binding, container, WebView and
 * progress bar, each assigned once by the protected constructor from arguments a subclass
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    /**
     * Binding of an included layout rather than a view.
     */
    public final AppBarBinding6 toolbar;

    public final FrameLayout container;

    public final WebView webView;

    public final ProgressBar progressBar;

    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding6 toolbar, FrameLayout container, WebView webView
        , ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.webView = webView;
        this.progressBar = progressBar;
    }

}
