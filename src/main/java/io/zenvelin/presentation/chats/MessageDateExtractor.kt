/*
 * Maps an adapter position to that message's date by delegating to the adapter.
 */
package io.zenvelin.presentation.chats

import app.chat.MessageAdapter
import org.joda.time.LocalDate

internal class MessageDateExtractor(
    private val adapter: MessageAdapter
) : (Int) -> LocalDate {
    override fun invoke(position: Int): LocalDate = adapter.extractMessageDate(position)

}
