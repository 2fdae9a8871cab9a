/*
 * Holds one inflated message-row binding so an adapter reaches the row's views through it, and the
 * binding's root view becomes the holder's itemView.
 */
package io.zenvelin.presentation.onboarding;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MyMessageBaseBinding;

/** A row of the onboarding chat; MessageAdapter binds it through its binding. */
final class MyMessageViewHolder extends RecyclerView.ViewHolder {
  final MyMessageBaseBinding binding;

  MyMessageViewHolder(MyMessageBaseBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
