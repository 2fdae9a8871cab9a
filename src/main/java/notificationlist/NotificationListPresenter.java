/*
 * Asks the REST client for notifications on an I/O thread and hands the result to the view on the
 * main thread; the constructor injects itself through AppComponent2 before any load can run.
 */
package notificationlist;

import android.util.Log;

import java.util.ArrayList;

import app.base.BasePresenter;
import app.di.AppComponent2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the notification types that the user can switch, from the REST server's notification
 * list. A failed load leaves the screen as it is.
 */
public final class NotificationListPresenter extends BasePresenter<NotificationListView> {

    public NotificationListPresenter(NotificationListView view) {
        super(view);
        AppComponent2.get().inject(this);
    }

    public void loadNotifications() {
        // The list is copied into a new ArrayList before it reaches the view; an error is only
        // logged, so the view gets no call at all.
        addDisposable(getApiClient().getNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().showNotifications(new ArrayList<>(response.notifications)),
                        error -> Log.d("NotificationList", "Error loading notifications", error)));
    }
}
