/*
 * Action that does nothing, for places that require a callback.
 */
package io.zenvelin.presentation.chats

internal class NoOpAction : () -> Unit {
    override fun invoke() {}
}
