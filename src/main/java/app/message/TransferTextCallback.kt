/*
 * Turns the outcome of the Jarvis query, which is sent through mutate, into a local status write
 * for one message key. Failures and responses without data launch transferFailed on GlobalScope,
 * which also refreshes. Responses with data launch transferSent.
 */
package app.message

import app.hospital.HospitalJarvisQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.TimeZone

internal class TransferTextCallback(
    private val repo: DefaultMessageRepository,
    private val chatRoom: String,
) : ApolloCall.Callback<HospitalJarvisQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // Network failures and any other ApolloException mark the room FAILED.
        when (e) {
            is ApolloNetworkException -> {
                /** Network Problem Handling */
                GlobalScope.launch {
                    repo.transferFailed(chatRoom)
                }
            }
            else -> GlobalScope.launch { repo.transferFailed(chatRoom) }
        }
    }

    override fun onResponse(response: Response<HospitalJarvisQuery.Data>) {
        val data = response.data

        if (data != null) {
            val formatted = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
            ).apply { timeZone = TimeZone.getTimeZone("UTC") }
            formatted
        }
        /** Update Message Status to Sent in Local DB */
        GlobalScope.launch {
            // The status write runs in a launched coroutine, so it may not have completed when
            // onResponse returns.
            if (data != null) repo.transferSent(chatRoom) else repo.transferFailed(chatRoom)
        }

        val errors = response.errors

        // Errors are dispatched whether or not data is present, so a response carrying both data
        // and errors is marked SENT and still reports its errors.
        if (errors != null) repo.dispatchErrors(errors)
    }
}
