/*
 * Base binding for a web page screen holding a WebView, a divider, header and footer rows, logo
 * and close icons, a retry button, a loading bar and two texts as final public references. A
 * concrete subclass assigns each one through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The divider parameter is typed as a plain View, and the message and subtitle texts share a
     * type, so a swapped argument there still compiles.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , WebView webView
        , LinearLayout header
        , ImageView logo
        , ImageView closeIcon
        , LinearLayout footer
        , Button retryButton
        , ProgressBar loadingBar
        , TextView messageText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.webView = webView;
        this.header = header;
        this.logo = logo;
        this.closeIcon = closeIcon;
        this.footer = footer;
        this.retryButton = retryButton;
        this.loadingBar = loadingBar;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
    }
}
