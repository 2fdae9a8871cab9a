/*
 * showNotifications is the callback NotificationListPresenter uses, with a fresh ArrayList after
 * each successful load.
 */
package notificationlist;

import java.util.List;

import app.base.BaseView;

import io.zenvelin.presentation.notifications.CustomNotification;

/**
 * The notification settings screen as NotificationListPresenter fills it.
 */
public interface NotificationListView extends BaseView {

    void showNotifications(List<CustomNotification> notificationList);

    void updateNotifications(List<CustomNotification> notificationList);
}
