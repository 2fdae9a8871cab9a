/*
 * Keeps the row's binding so the adapter can reach its views directly; the binding's root becomes
 * the item view.
 */
package io.zenvelin.presentation.onboarding;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MessageBinding;

/** A row of the onboarding chat; MessageAdapter binds it through its binding. */
final class BotMessageViewHolder extends RecyclerView.ViewHolder {
  final MessageBinding binding;

  BotMessageViewHolder(MessageBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
