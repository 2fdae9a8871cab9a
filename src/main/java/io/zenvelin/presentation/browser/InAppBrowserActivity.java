/*
 * Opens a WebView on an address that BrowserPresenter resolves. onCreate reads title and URL,
 * configures the WebView and its client, and only then calls loadUrl; the page comes back through
 * openUrl. Every address, whether from the presenter or from a link in the page, passes
 * onNavigation, which finishes the screen with the address as result when it has the callback
 * prefix. After each page the client hides the bar and runs the optional script.
 */
package io.zenvelin.presentation.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.base.BaseActivity;
import app.databinding.BrowserBinding;

import io.zenvelin.R;

/**
 * Shows a web page, a PDF (through the presenter's viewer URL) or a mini-app in a WebView. The
 * presenter resolves the address first. A page that redirects to the app's own
 * chatapp://auth/callback address ends the screen with that address as its result, which is how
 * a web sign-in hands its session back to the caller.
 */
public final class InAppBrowserActivity extends BaseActivity<BrowserPresenter> implements BrowserView {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_SCRIPT = "script";
    private static final String EXTRA_SHAREABLE = "shareable";
    /**
     * Matched with startsWith, so case counts and any address in this scheme ends the screen, not
     * only the sign-in callback.
     */
    private static final String CALLBACK_PREFIX = "chatapp://";

    private BrowserBinding binding;
    private BrowserPresenter presenter;

    public static Intent newIntent(Context context, String title, String url) {
        // A null title or URL is stored as a null extra. onCreate turns a null title into an empty
        // one, while the URL reaches the presenter as it is.
        return new Intent(context, InAppBrowserActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url);
    }

    /** The script runs on each page once it has loaded. */
    public static Intent newIntent(Context context, String title, String url, boolean shareable, String script) {
        return newIntent(context, title, url)
                .putExtra(EXTRA_SHAREABLE, shareable)
                .putExtra(EXTRA_SCRIPT, script);
    }

    /** For a notification: the screen starts in a task of its own. */
    public static Intent newIntentWithWorker(Context context, String title, String url, boolean shareable) {
        return newIntent(context, title, url)
                .putExtra(EXTRA_SHAREABLE, shareable)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Fills the {session} placeholder of the URL with the value; with no value, the query
     * parameter that holds the placeholder is dropped.
     */
    public static String removeQueryParam(String url, String param, String value) {
        // When there is a value, param is not used: every literal {session} is replaced by the
        // encoded value, so "a b" becomes a%20b.
        if (!TextUtils.isEmpty(value)) {
            return url.replace("{session}", Uri.encode(value));
        }
        Uri uri = Uri.parse(url);
        // clearQuery keeps scheme, host, path and fragment, and the loop re-adds the other
        // parameters with repeats kept. For s={session}&k=1 and param "S", matched ignoring case,
        // only k=1 remains.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equalsIgnoreCase(param)) {
                for (String item : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, item);
                }
            }
        }
        return builder.build().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_in_app_browser);
        presenter = new BrowserPresenter(this);
        setSupportActionBar(binding.placeholder.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // When file_type is "pdf", title and URL come from file_title and file_url instead; the
        // builders above never set these keys.
        boolean pdf = "pdf".equals(intent.getStringExtra("file_type"));
        String title = intent.getStringExtra(pdf ? "file_title" : EXTRA_TITLE);
        String url = intent.getStringExtra(pdf ? "file_url" : EXTRA_URL);
        setTitle(title == null ? "" : title);

        // Read once and captured by the client, so every page that finishes, including pages
        // reached by links, gets the same script.
        String script = intent.getStringExtra(EXTRA_SCRIPT);
        // evaluateJavascript in onPageFinished needs JavaScript turned on.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps the WebView from loading an address whose screen
                // onNavigation has already finished; false lets the address load in place.
                return onNavigation(request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                setLoadingState(0, false);
                if (!TextUtils.isEmpty(script)) {
                    view.evaluateJavascript(script, null);
                }
            }
        });
        // Called last, so even the first page gets the callback check, the progress handling and
        // the script.
        presenter.loadUrl(url);
    }

    /** True when the address is the app's own: the screen ends and hands it to the caller. */
    boolean onNavigation(String url) {
        if (url == null || !url.startsWith(CALLBACK_PREFIX)) {
            return false;
        }
        setResult(RESULT_OK, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // setResult has to come before finish for the result to reach the caller.
        finish();
        return true;
    }

    @Override
    public void openUrl(String url) {
        if (!onNavigation(url)) {
            setLoadingState(0, true);
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void setLoadingState(int id, boolean isLoading) {
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(int id, Throwable error) {
        Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history; only at its start does the screen close.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.clearDisposables();
        super.onDestroy();
    }

    @Override
    public View getSplashView() {
        return null;
    }

    @Override
    public View getLoadingView() {
        // Returns the toolbar's own progress bar, a different view from the binding.progressBar
        // that setLoadingState shows and hides.
        return binding.placeholder.toolbarLayout.progressBar;
    }

    @Override
    public BrowserPresenter getPresenter() {
        return presenter;
    }
}
