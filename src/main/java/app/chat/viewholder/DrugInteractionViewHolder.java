/*
 * Renders a drug-interaction chat message as a title plus one inflated row per interaction,
 * rebuilt from scratch on every bind. Each row gets a severity background, an expand or collapse
 * icon, and a description that is visible only when the interaction is acknowledged. The last row
 * uses separate "last" drawables. Every row's severity container carries its Interaction and the
 * adapter position as tags and shares the adapter's click listener, so one handler can tell which
 * interaction was tapped. A message without interactions gets a placeholder layout instead.
 */
package app.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.chat.holder.TextMessageHolder;
import app.chat.item.MessageItem;
import app.chat.ui2.ChatMessageAdapter;
import app.databinding.ProgressItemBinding;
import app.resources.Drawables;
import resources.Layouts;
import app.resources.ResourceIds;
import app.util.TextFormatter;

import io.zenvelin.core.data.domain.chats.message.DrugInteractionMessage;
import io.zenvelin.core.data.domain.chats.message.Interaction;

import java.util.List;

public final class DrugInteractionViewHolder extends TextMessageHolder {

    private final ProgressItemBinding binding;

    public DrugInteractionViewHolder(ProgressItemBinding progressItemBinding) {
        super(progressItemBinding.getRoot());
        this.binding = progressItemBinding;
    }

    @Override
    public void bind(MessageItem messageItem, ChatMessageAdapter.ChatAdapterConfig config) {
        super.bind(messageItem, config);
        // The cast requires the adapter to route only DrugInteractionMessage payloads to this
        // holder.
        DrugInteractionMessage message = (DrugInteractionMessage) messageItem.getChatMessage().getMessage();

        messageItem.markBound();

        TextFormatter.bindText(binding.captionView, message.getTitle());
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.titleView, Drawables.interactionIcon, 0, 0, 0);

        // Clearing first is required because the holder is recycled; without it, rows from
        // previously bound messages would pile up beneath the new ones.
        binding.actionContainer.removeAllViews();

        if (message.hasInteractions()) {
            List<Interaction> interactions = message.getInteractions();

            // index is compared with size - 1 to flag the final row. With three interactions, last
            // is true only on the third pass, when index is 2.
            int index = 0;
            for (Interaction interaction : interactions) {
                boolean last = index == interactions.size() - 1;

                // attachToRoot is false, so the row gets layout params from actionContainer but is
                // added only by the explicit addView call further down.
                View rowView = config.inflater.inflate(Layouts.interactionRow, binding.actionContainer, false);
                ViewGroup severityContainer = rowView.findViewById(ResourceIds.interactionSeverityLayout);
                ImageView stateView = rowView.findViewById(ResourceIds.interactionStateIcon);
                TextView titleView = rowView.findViewById(ResourceIds.interactionTitle);
                TextView subtitleView = rowView.findViewById(ResourceIds.interactionDescription);

                titleView.setText(interaction.getSeverityTitle());
                subtitleView.setText(interaction.getSeverityDescription());

                // A null severity, or a value other than SERIOUS or SIGNIFICANT, leaves the
                // freshly inflated row with the layout's own background.
                if (interaction.getSeverity() != null) {
                    switch (interaction.getSeverity()) {
                        case SERIOUS:
                            severityContainer.setBackgroundResource(last ? Drawables.seriousLastBackground : Drawables.seriousBackground);
                            break;

                        case SIGNIFICANT:
                            severityContainer.setBackgroundResource(last ? Drawables.significantLastBackground : Drawables.significantBackground);
                            break;
                    }
                }

                // The acknowledged flag drives both the description's visibility and the icon, so
                // an acknowledged row shows as expanded.
                subtitleView.setVisibility(interaction.isAcknowledged() ? View.VISIBLE : View.GONE);
                stateView.setImageResource(interaction.isAcknowledged() ? Drawables.expandedIcon : Drawables.collapsedIcon);

                // For the final row this overrides the background picked above: acknowledged gives
                // the regular severity background and unacknowledged gives the "last" one. The
                // earlier choice therefore decides the final background only for rows that are not
                // last.
                if (last) {
                    subtitleView.setBackgroundResource(interaction.isAcknowledged() ? Drawables.expandedLabelBackground : Drawables.collapsedLabelBackground);

                    if (interaction.getSeverity() != null) {
                        switch (interaction.getSeverity()) {
                            case SERIOUS:
                                severityContainer.setBackgroundResource(interaction.isAcknowledged() ? Drawables.seriousBackground : Drawables.seriousLastBackground);
                                break;

                            case SIGNIFICANT:
                                severityContainer.setBackgroundResource(interaction.isAcknowledged() ? Drawables.significantBackground : Drawables.significantLastBackground);
                                break;
                        }
                    }
                }

                // The click listener reads back the Interaction and the adapter position captured
                // when this bind ran.
                severityContainer.setTag(ResourceIds.item_tag, interaction);
                severityContainer.setTag(ResourceIds.tagPosition, getBindingAdapterPosition());
                severityContainer.setOnClickListener(config.clickListener);

                binding.actionContainer.addView(rowView);

                index++;
            }
        } else {
            // Inflated the same way as the rows, so the placeholder occupies the same container
            // the rows would.
            binding.actionContainer.addView(config.inflater.inflate(Layouts.emptyInteractions, binding.actionContainer, false));
        }

        // These views of the shared layout are unused by this message type and are hidden on each
        // bind.
        binding.leadingImage.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.countView.setVisibility(View.GONE);
    }

    @Override
    protected FrameLayout getBubbleLayout() {
        return binding.leftFrame;
    }

    @Override
    public FrameLayout getRootLayout() {
        return binding.rightFrame;
    }

    @Override
    public boolean showBackground() {
        return false;
    }

    /**
     * Both background and foreground are turned off for this holder.
     */
    @Override
    public boolean showForeground() {
        return false;
    }

    @Override
    public ImageView getAvatarView() {
        return binding.trailingImage;
    }

    @Override
    protected TextView getNameView() {
        // This holder supplies no name view to the base holder.
        return null;
    }

    @Override
    public TextView getSenderNameView() {
        return binding.timeView;
    }

}
