/*
 * Opens the mood history screen, then dismisses the activity's current dialog.
 */
package io.zenvelin.presentation.chats

import io.zenvelin.mental_health.MoodHistoryScreen

internal class MoodHistoryOpener(
    private val activity: PusherChatActivity
) : () -> Unit {
    override operator fun invoke() {
        activity.startActivity(MoodHistoryScreen.createIntent(activity))
        activity.dialog.dismiss()
    }

}
