/*
 * Logs a throwable's message at error level, skipping a null message.
 */
package io.zenvelin.presentation.chats

import android.util.Log

internal class ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.message?.let { Log.e("error", it) }

    }

}
