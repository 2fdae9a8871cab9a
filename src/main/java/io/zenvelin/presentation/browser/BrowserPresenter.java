/*
 * Turns a typed address into the URL the view should open. On an IO thread it adds an http scheme
 * when none is given, probes the address to read its content type, and swaps PDFs for the Google
 * Docs viewer. The result reaches the view on the main thread, with loading state id 1 switched on
 * before the work and off after it. Errors are shown under the same id. Collaborators are filled
 * by injection in the constructor.
 */
package io.zenvelin.presentation.browser;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.di.GqlApolloClientProvider;
import app.prefs.AppPrefs;
import app.util.ThreadUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import com.apollographql.apollo.ApolloClient;

import io.zenvelin.data.api.rest.BotApi;

import java.io.IOException;
import java.util.Locale;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class BrowserPresenter extends BasePresenter<BrowserView> {

    public AppPrefs session;

    BotApi restApi;
    OkHttpClient httpClient;
    Gson gson;

    Context context;
    GqlApolloClientProvider preferences;

    ApolloClient cache;

    BrowserPresenter(BrowserView view) {
        super(view);

        AppComponent2.get().inject(this);
        cache = preferences.getAutoCompleteRepository();
    }

    // URLs given without a scheme are tried over http and a single redirect is followed.
    private String resolveUrl(final String url) {
        ThreadUtils.assertWorkerThread();
        // Null, empty or already-schemed input is returned unchanged without any network request.
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        final String httpUrl = "http://" + url;
        try {
            Request request = new Request.Builder().url(httpUrl).get().build();
            Response responseImpl = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
            responseImpl.close();
            int statusCode = responseImpl.code();
            // A status outside 300–399, such as 200 or 404, keeps the http form. For example, a
            // 301 with a Location header returns that header instead.
            if (statusCode < 300 || statusCode >= 400) {
                return httpUrl;
            }
            String location = responseImpl.header("Location");
            if (!TextUtils.isEmpty(location)) {
                return location;
            }
            return httpUrl;
        } catch (IOException e) {
            // When the request fails, the original input is returned without a scheme.
            return url;
        }
    }

    private String fetchContentType(final String url) {
        ThreadUtils.assertWorkerThread();
        try {
            Request request;
            // The bearer token is attached only when isApiHost accepts the URL, so other hosts
            // never receive it.
            if (isApiHost(url)) {
                request = new Request.Builder()
                        .url(url)
                        .addHeader("Authorization", "Bearer " + session.getAuthToken())
                        .get()
                        .build();
            } else {
                request = new Request.Builder().url(url).get().build();
            }

            Response responseImpl = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
            responseImpl.close();
            String contentType = responseImpl.header("Content-Type");
            return contentType;
        } catch (IOException e) {
            // A failed request yields null, which makes buildViewerUrl keep the resolved URL.
            return null;
        }
    }

    /** Only https hosts whose whole name parts are the app's servers get the session token. */
    private static boolean isApiHost(final String url) {
        final Uri uri = Uri.parse(url);
        final String host = uri.getHost();
        if (host == null || !"https".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        // The host is wrapped in dots so that matches fall on whole labels. For example,
        // "api.t.service.example" becomes ".api.t.service.example.", which matches, while
        // "xt.service.example" becomes ".xt.service.example.", which does not.
        final String name = "." + host.toLowerCase(Locale.ROOT) + ".";
        return name.endsWith(".t.service.example.") || name.endsWith(".s.service.example.") || name.contains(".stitch-v2.") || name.contains(".hippocrates.") || name.contains(".stitch.");
    }

    // PDFs are opened through the Google Docs viewer.
    private String buildViewerUrl(final String url) {
        // Runs on the IO thread inside loadUrl's callable, which satisfies the worker-thread
        // asserts in both helpers.
        String resolvedUrl = resolveUrl(url);
        final String contentType = fetchContentType(resolvedUrl);
        onContentTypeFetched(resolvedUrl, contentType);
        // The check uses contains, so values with parameters, such as "application/pdf;
        // charset=binary", still match.
        if (contentType != null && contentType.contains("application/pdf")) {
            return String.format("https://docs.google.com/viewer?url=%s", resolvedUrl);
        }
        return resolvedUrl;
    }

    private void onPageLoaded(final Disposable disposable) {
        // Called on the subscribing thread, which is the main thread because loadUrl asserts it.
        setLoadingState(1, true);
    }

    private void onUrlChanged(final String url) {
    }

    private void onContentTypeFetched(final String resolvedUrl, final String contentType) {
    }

    private void onUrlResolved(final String url) {
        setLoadingState(1, false);
    }

    private void onLoadFailed(final Throwable error) {
        setLoadingState(1, false);
    }

    private void reportError(final Throwable error) {
        showError(1, error);
    }

    /**
     * Every view call goes through a main-thread assert.
     */
    private void showError(final int id, final Throwable error) {
        ThreadUtils.assertMainThread();
        getView().showError(id, error);
    }

    private void setLoadingState(final int id, final boolean state) {
        ThreadUtils.assertMainThread();
        getView().setLoadingState(id, state);
    }

    private void openUrl(final String url) {
        ThreadUtils.assertMainThread();
        // Hook runs before the view navigates.
        onUrlChanged(url);
        getView().openUrl(url);
    }

    AppPrefs getSession() {
        ThreadUtils.assertMainThread();
        return session;
    }

    void loadUrl(final String url) {
        ThreadUtils.assertMainThread();
        // After observeOn, the success and error callbacks run on the main thread. On success,
        // loading is cleared before openUrl; on failure, it is cleared before reportError.
        addDisposable(Single.fromCallable(() -> buildViewerUrl(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onPageLoaded)
                .doOnSuccess(this::onUrlResolved)
                .doOnError(this::onLoadFailed)
                .subscribe(this::openUrl, this::reportError));
    }
}
