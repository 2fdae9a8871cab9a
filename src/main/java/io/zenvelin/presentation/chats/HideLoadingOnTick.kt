/*
 * Tick handler that, while favourites are visible, hides the activity's list view and clears its
 * processing flag; the tick value is ignored.
 */
package io.zenvelin.presentation.chats

import android.view.View

internal class HideLoadingOnTick(
    private val activity: PusherChatActivity
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        if (activity.isFavouritesVisible
        ) {
            val binding = activity.binding
            binding.listView.visibility = View.GONE
            activity.processing = false
        }
    }

}
