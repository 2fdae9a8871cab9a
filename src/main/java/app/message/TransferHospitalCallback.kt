/*
 * Turns the outcome of the post-message mutation for one message key into a local status write.
 * Each outcome launches a coroutine on GlobalScope that calls transferHospitalSent or
 * transferHospitalFailed with the same chatRoom, so the write finishes after the callback has
 * returned.
 */
package app.message

import app.hospital.HospitalPostMessageMutation
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class TransferHospitalCallback(
    private val repo: DefaultMessageRepository,
    private val chatRoom: String,
) : ApolloCall.Callback<HospitalPostMessageMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        // Network failures and any other ApolloException mark the message FAILED.
        when (e) {
            is ApolloNetworkException -> {
                /** Network Problem Handling */
                GlobalScope.launch {
                    repo.transferHospitalFailed(chatRoom)
                }
            }
            else -> GlobalScope.launch { repo.transferHospitalFailed(chatRoom) }
        }
    }

    override fun onResponse(response: Response<HospitalPostMessageMutation.Data>) {
        /** Update Message Status to Sent in Local DB */
        GlobalScope.launch {
            // A response counts as sent only when it carries data. A response with null data is
            // handled like a failure, so it also triggers a refresh.
            if (response.data != null) repo.transferHospitalSent(chatRoom) else repo.transferHospitalFailed(chatRoom)
        }

        val errors = response.errors

        // Errors are forwarded even when data is present, and on the callback thread, so they may
        // be dispatched before the launched status write completes.
        if (errors != null) repo.dispatchErrors(errors)
    }
}
