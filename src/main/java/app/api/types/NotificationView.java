/*
 * Declares the callbacks, beyond those of BaseView, through which results reach a view: a status
 * string with an action flag, a refresh signal, a notification list, error text, a module response
 * and provider query data.
 */
package app.api.types;

import app.base.BaseView;
import app.hospital.AvailableProfilesQuery;

import io.zenvelin.core.Queries.type.ModuleResponse;
import io.zenvelin.presentation.notifications.CustomNotification;

import java.util.List;

public interface NotificationView extends BaseView {
    void onStatusUpdate(String status, Boolean actionNeeded);
    void onRefresh();
    void showNotifications(List<CustomNotification> notifications);
    void onError(String error);
    void onModuleLoaded(ModuleResponse body);
    void onProvidersLoaded(AvailableProfilesQuery.Data providers);
}
