/*
 * Prints the throwable's stack trace to standard error.
 */
package io.zenvelin.presentation.chats

internal class StackTracePrinter : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = it.printStackTrace()
}
