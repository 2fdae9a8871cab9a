/*
 * Callback that does nothing and returns Unit.
 */
package io.zenvelin.presentation.chats

internal class NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
