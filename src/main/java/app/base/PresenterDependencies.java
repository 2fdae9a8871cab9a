/*
 * Static setters that fill a presenter's package-private collaborator fields from outside its
 * constructor; sharing the package is what grants that access. Each must run before the presenter
 * calls the matching getter, which otherwise returns null.
 */
package app.base;

import android.content.Context;

import app.prefs.AppPrefs;

import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.data.fcm.NotificationHelper;

public class PresenterDependencies<V extends BaseView> {

    public static <V extends BaseView> void injectContext(BasePresenter<V> presenter, Context context) {
        presenter.context = context;
    }

    public static <V extends BaseView> void injectNotificationHelper(BasePresenter<V> presenter, NotificationHelper fcmManager) {
        presenter.fcmManager = fcmManager;
    }

    public static <V extends BaseView> void injectAppPrefs(BasePresenter<V> presenter, AppPrefs prefs) {
        presenter.prefs = prefs;
    }

    public static <V extends BaseView> void injectBotApi(BasePresenter<V> presenter, BotApi client) {
        presenter.apiClient = client;
    }

}
