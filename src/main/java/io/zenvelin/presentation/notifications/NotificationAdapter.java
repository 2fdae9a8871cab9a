/*
 * Shows notification settings as rows, each with a switch and a name, and reports each flip. Every
 * row carries its CustomNotification as a view tag. onCheckedChanged reads the tag back, writes
 * the new state into that same object and passes it to the toggle listener, so the caller's list
 * changes in place.
 */
package io.zenvelin.presentation.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SwitchItemBinding;
import resources.Ids;

import java.util.List;

public final class NotificationAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Called after the notification's isActive has already been set to the switch's new state.
     */
    interface NotificationToggleListener {
        void onNotificationToggled(CustomNotification notification);
    }

    private List<CustomNotification> notifications;
    private NotificationToggleListener toggleListener;

    public NotificationAdapter(List<CustomNotification> notifications, NotificationToggleListener listener) {
        this.notifications = notifications;
        toggleListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SwitchItemBinding binding = SwitchItemBinding.inflate(inflater, parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.getContext();
        CustomNotification notification = notifications.get(position);
        final NotificationViewHolder viewHolder = (NotificationViewHolder) holder;

        // The tags are set before setChecked. A listener that fires while the switch is being set
        // therefore sees this row's notification, not the one a recycled row showed before.
        viewHolder.binding.getRoot().setTag(notification);
        viewHolder.binding.notificationSwitch.setTag(notification);

        viewHolder.binding.notificationSwitch.setChecked(notification.isActive);
        viewHolder.binding.nameText.setText(notification.name);

        viewHolder.binding.notificationSwitch.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return notifications == null ? 0 : notifications.size();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Switches without a tag are ignored; only rows that onBindViewHolder has bound carry one.
        if (compoundButton.getTag() != null) {
            CustomNotification notification = (CustomNotification) compoundButton.getTag();
            notification.isActive = b;
            toggleListener.onNotificationToggled(notification);
        }
    }

    @Override
    public void onClick(View view) {
        view.getTag(Ids.notification_tag);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the switch and name views without
     * lookups.
     */
    final class NotificationViewHolder extends RecyclerView.ViewHolder {

        final SwitchItemBinding binding;

        NotificationViewHolder(SwitchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
