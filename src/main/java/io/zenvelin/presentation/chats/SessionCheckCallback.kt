/*
 * Handles the session-check query result for the chat activity. A response with errors resets the
 * session with an explanatory message. A clean response deletes logout messages through the view
 * model if it has been set.
 */
package io.zenvelin.presentation.chats

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.hospital.CheckHeimdallSessionQuery

class SessionCheckCallback(
    private val activity: PusherChatActivity
) : ApolloCall.Callback<CheckHeimdallSessionQuery.Data>() {
    /**
     * A transport failure leaves the session and the messages unchanged.
     */
    override fun onFailure(e: ApolloException) {}

    override fun onResponse(response: Response<CheckHeimdallSessionQuery.Data>) {
        when {
            response.hasErrors() -> {
                activity.resetSession(
                    "Your session has been unverified. This might have been at the request of your institution .\nYou may try to login again or write to support@helpdesk.example to request access."
                )
            }

            else -> {
                // The view model may not be set yet
                val viewModel = try {
                    activity.messageViewModel
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (viewModel != null) viewModel.deleteLogoutMessages()
            }
        }
    }
}
