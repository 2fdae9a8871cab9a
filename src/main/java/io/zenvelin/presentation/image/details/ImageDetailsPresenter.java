/*
 * Holds the details screen's state and runs deletion. The activity gives it the current page's
 * bitmap and position, and canEditImage reports true only when a bitmap is set and busy is false.
 * deleteImage calls the REST API on an io thread, observes the response on the main thread,
 * reports loading under code 1 around the request, and then calls the view's onImageDeleted or
 * showError.
 */
package io.zenvelin.presentation.image.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.prefs.AppPrefs;
import app.util.ThreadUtils;
import io.zenvelin.data.api.rest.BotApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

import java.util.HashMap;

import javax.inject.Inject;

public final class ImageDetailsPresenter extends BasePresenter<ImageDetailsView> {

    /**
     * The activity reads the auth token from this on each resume.
     */
    @Inject AppPrefs tokenProvider;
    @Inject Context context5;
    @Inject BotApi restApi;

    private final String title;
    private final String description;
    private String chatUuid;
    private Bitmap bitmap;
    private int position;

    private HashMap<Integer, Bitmap> bitmaps = new HashMap<>();
    private HashMap<Integer, Uri> uris = new HashMap<>();

    private boolean busy;

    ImageDetailsPresenter(ImageDetailsView view, String title, String description, String chatUuid) {
        super(view);
        AppComponent2.getInstance().inject(this);
        this.title = title;
        this.description = description;
        this.chatUuid = chatUuid;
    }

    private void onEditStarted(Disposable disposable) {
        reportLoading(1, true);
    }

    private void onEditSuccess(Response<?> response) {
        reportLoading(1, false);
    }

    private void onEditFailed(Throwable error) {
        reportLoading(1, false);
    }

    private void onDeleteSuccess(Response<?> response) {
        notifyImageDeleted();
    }

    private void onDeleteFailed(Throwable error) {
        reportError(1, error);
    }

    private void reportError(int code, Throwable error) {
        // Callbacks are observed on the main thread, so this assertion holds for results from the
        // delete request.
        ThreadUtils.assertMainThread();
        getView().showError(code, error);
    }

    private void reportLoading(int code, boolean loading) {
        ThreadUtils.assertMainThread();
        getView().setLoading(code, loading);
    }

    boolean canEditImage() {
        return !busy && (bitmap != null);
    }

    void deleteImage(String resourceUuid) {
        ThreadUtils.assertMainThread();

        // Returns silently when no bitmap is set or busy is true, so no request is sent and no
        // error is shown.
        if (!canEditImage()) return;

        // The order is as follows: subscribing turns loading on; success turns it off and then
        // notifies the view of the deletion; an error turns it off and then shows the error.
        addDisposable(
                restApi.deleteLibraryMedia(resourceUuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::onEditStarted)
                        .doOnSuccess(this::onEditSuccess)
                        .doOnError(this::onEditFailed)
                        .subscribe(response -> onDeleteSuccess(response), throwable -> onDeleteFailed(throwable))
        );
    }

    void notifyImageDeleted() {
        getView().onImageDeleted();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Null is accepted and makes canEditImage false; the menu is refreshed after each call.
     */
    void setBitmap(Bitmap bitmap) {
        ThreadUtils.assertMainThread();
        this.bitmap = bitmap;
        getView().refreshMenu();
    }
}
