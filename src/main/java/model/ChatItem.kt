/*
 * A single read-only property is all a list row must supply.
 */
package model

/** One row of a chat list; its view type picks the holder that shows it. */
interface ChatItem {
    val viewType: Int
}
