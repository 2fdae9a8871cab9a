/*
 * OkHttp interceptor that copies each outgoing request, adds the current auth token as the
 * X-Session header and passes the request on.
 */
package io.zenvelin.presentation.chats

import app.prefs.AppPrefs
import okhttp3.Interceptor
import okhttp3.Response

internal class SessionHeaderInterceptor(
    private val appPreferences: AppPrefs
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request().newBuilder()
        val token = appPreferences.authToken
        request.header("X-Session", token)

        return chain.proceed(request.build())
    }

}
