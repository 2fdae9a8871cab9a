/*
 * Built the same way as the message row: the binding's root is the item view, and the binding
 * stays reachable for the adapter.
 */
package io.zenvelin.presentation.onboarding;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TypingIndicatorBinding2;

/** A row of the onboarding chat; MessageAdapter binds it through its binding. */
final class LoadingViewHolder extends RecyclerView.ViewHolder {
  final TypingIndicatorBinding2 binding;

  LoadingViewHolder(TypingIndicatorBinding2 binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
