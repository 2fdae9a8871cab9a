/*
 * Both requests go through track, which runs the call on the io scheduler, delivers the result on
 * the main thread and shows a progress indicator for the action while it runs. Results and errors
 * go back to ScanQrCodeView tagged with the action constant, so the screen can tell a failed user
 * lookup from a failed sign-in.
 */
package io.zenvelin.presentation.qrcode.scan;

import javax.inject.Inject;

import app.base.BasePresenter;
import app.di.AppComponent2;
import app.message.ContactPresenter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.zenvelin.data.api.error.ApiError;
import io.zenvelin.data.api.rest.BotApi;

/**
 * Acts on a scanned code: looks up the user that a user code names, or opens the web sign-in
 * address of a login code with the app's session, which signs that browser in.
 */
public final class QrScanPresenter extends BasePresenter<ScanQrCodeView> {
    /**
     * These values tag progress and errors, so they must differ for the view to tell the two
     * requests apart.
     */
    static final int ACTION_LOAD_USER = 1;
    static final int ACTION_LOGIN = 2;

    @Inject ContactPresenter contactPresenter;
    @Inject BotApi botApi;

    QrScanPresenter(ScanQrCodeView view) {
        super(view);
        AppComponent2.get().inject(this);
    }

    void loadUser(String uuid) {
        addDisposable(track(ACTION_LOAD_USER, contactPresenter.findUser(uuid))
                .subscribe(getView()::onUserScanned, error -> getView().showError(ACTION_LOAD_USER, error)));
    }

    /** A code that was used already is refused by the server: no sign-in, where a lost connection is an error. */
    void loginWithQrCode(String url) {
        // Any response that arrives, successful or not, becomes onLoginResult with its
        // isSuccessful flag. Only a thrown error reaches the handler below.
        addDisposable(track(ACTION_LOGIN, botApi.fetchRemoteContent(url))
                .subscribe(response -> getView().onLoginResult(response.isSuccessful()),
                        error -> {
                            if (error instanceof ApiError) {
                                getView().onLoginResult(false);
                            } else {
                                getView().showError(ACTION_LOGIN, error);
                            }
                        }));
    }

    /**
     * Progress turns on when the request is subscribed and off after success, error or disposal,
     * so it is never left showing.
     */
    private <T> Single<T> track(int action, Single<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getView().setProgressVisible(action, true))
                .doFinally(() -> getView().setProgressVisible(action, false));
    }
}
