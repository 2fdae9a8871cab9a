/*
 * Handles the result of an available-profiles query for the chat activity, counting each completed
 * call in an integer counter shared by reference. A successful response marks a pending sync and
 * posts the returned hospitals as favourites on the UI thread. A response with errors posts the
 * stored profiles instead. Failures count towards the number of session tokens and can end in a
 * session reset.
 */
package io.zenvelin.presentation.chats

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.hospital.AvailableProfilesQuery
import kotlin.jvm.internal.Ref

class ChannelLoadCallback(
    private val counter: Ref.IntRef,
    private val activity: PusherChatActivity,
    private val hospitals: Ref.ObjectRef<List<AvailableProfilesQuery.LoginableHospital>>
) : ApolloCall.Callback<AvailableProfilesQuery.Data>() {
    private fun setFavouritesFromResponse(
        activity: PusherChatActivity,
        response: Response<AvailableProfilesQuery.Data>
    ) {
        // A missing data, hospitals or list value at any level yields an empty list, never null.
        activity.setFavourites(
            response.data?.hospitalLoginableHospitals
                ?.loginableHospitals ?: emptyList()
        )
    }

    private fun setFavouritesFromPresenter(activity: PusherChatActivity) = activity.setFavourites(
        activity.appPreferences.getAvailableProfiles()
    )

    override fun onFailure(e: ApolloException) {
        // The count goes up before the comparison, so with 3 session tokens the third failure is
        // the one that runs validation and may reset the session.
        ++counter.element
        if (counter.element == activity.appPreferences.sessionTokens.size) {

            if (!activity.validateSessions())
                activity.resetSession(
                    "Your session has been unverified at the request of your institution.\n\nIf you have access to another institution, please login again to validate it.\n\nOtherwise, write to support@helpdesk.example to request access."
                )
        }
    }

    override fun onResponse(response: Response<AvailableProfilesQuery.Data>) {
        ++counter.element
        when {

            !response.hasErrors() -> {

                activity.setPendingSync(true)

                activity.runOnUiThread { this.setFavouritesFromResponse(activity, response) }
                return
            }

            else -> activity.runOnUiThread {
                this.setFavouritesFromPresenter(
                    activity
                )
            }

        }

        // Only error responses reach this point, because the success branch returns early. For
        // example, with 2 hospitals, validation runs once the counter reaches 2.
        if (counter.element != hospitals.element.size) return

        activity.validateSessions()
    }
}
