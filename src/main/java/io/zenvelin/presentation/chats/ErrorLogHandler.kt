/*
 * Logs a throwable's message at error level under the tag "error"; throwables with a null message
 * are skipped.
 */
package io.zenvelin.presentation.chats

import android.util.Log

internal class ErrorLogHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.message?.let { Log.e("error", it) }
    }

    companion object {
        val INSTANCE: ErrorLogHandler = ErrorLogHandler()
    }

}
