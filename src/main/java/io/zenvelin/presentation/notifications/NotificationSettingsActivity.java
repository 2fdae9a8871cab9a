/*
 * Shows the notification settings screen and saves changes to it. Two presenters share the work.
 * NotificationListPresenter loads the list and hands it back through showNotifications, and
 * NotificationSettingsPresenter receives the keys to turn off. The adapter and this activity hold
 * the same list, so a switch flip is already in it when onNotificationToggled recomputes the
 * inactive keys.
 */
package io.zenvelin.presentation.notifications;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.api.types.NotificationView;
import app.databinding.RecyclerScreenBinding;
import notificationlist.NotificationListPresenter;
import notificationlist.NotificationListView;
import app.hospital.AvailableProfilesQuery;
import resources.Layouts;
import app.graphql.NotificationSettingsPresenter;

import io.zenvelin.core.Queries.type.ModuleResponse;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingsActivity extends BaseActivity<NotificationListPresenter>
        implements NotificationListView, NotificationAdapter.NotificationToggleListener, NotificationView {

    private RecyclerScreenBinding binding;
    private NotificationListPresenter presenter;

    private NotificationAdapter adapter;
    private NotificationSettingsPresenter settingsPresenter;

    private ArrayList<CustomNotification> notifications;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (RecyclerScreenBinding) inflateBinding(Layouts.activity_notification_settings);
        presenter = new NotificationListPresenter(this);

        // Both presenters are built before setupView, which starts the list load through
        // presenter.
        settingsPresenter = new NotificationSettingsPresenter(this);
        settingsPresenter.loadNotificationList();
        setupView();
    }

    private void setupView(){
        setSupportActionBar(binding.includedToolbar.toolbarLayout.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Notifications");

        // Starts empty until showNotifications replaces it with the loaded list.
        notifications = new ArrayList<>();

        presenter.loadNotifications();
    }

    @Override
    public void showNotifications(List<CustomNotification> notificationList) {
        // The cast requires the presenter to pass an ArrayList; any other List type throws
        // ClassCastException here.
        notifications = (ArrayList<CustomNotification>) notificationList;

        // The adapter gets the same list instance, so its in-place writes to isActive are what the
        // loops in onNotificationToggled read.
        adapter = new NotificationAdapter((ArrayList<CustomNotification>) notificationList, this);

        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // Change animations are off, so a changed row is redrawn in place instead of cross-fading.
        itemAnimator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(itemAnimator);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateNotifications(List<CustomNotification> notificationList) {}

    @Override
    public void onNotificationToggled(CustomNotification customNotification) {
        // Matches by name, ignoring case, and updates only the first match. When names are unique,
        // this is the object the adapter already changed, so the write repeats the same value.
        for (CustomNotification n:notifications) {
            if (n.name.equalsIgnoreCase(customNotification.name)) {
                n.isActive = customNotification.isActive;
                break;
            }
        }

        /// * Updating settings * ///
        ArrayList<String> deactivatedNotifications = new ArrayList<>();
        // The full set of off keys is sent on every toggle, not just the change. Example: with
        // keys a, b and c where c is already off, turning b off saves [b, c].
        for (CustomNotification n:notifications) {
            if (!n.isActive) {
                deactivatedNotifications.add(n.key);
            }
        }
        settingsPresenter.saveDeactivatedNotifications(deactivatedNotifications);
    }

    @Override
    public void onStatusUpdate(String key, Boolean isActive) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onError(String e) {

    }

    @Override
    protected <P extends BasePresenter> P getPresenter() {
        return null;
    }

    @Override
    public void onModuleLoaded(ModuleResponse moduleResponse) {

    }

    @Override
    public void onProvidersLoaded(AvailableProfilesQuery.Data data) {

    }

    @Override
    public View getLoadingView() {
        return null;
    }

    @Override
    public View getSplashView() {
        return null;
    }
}
