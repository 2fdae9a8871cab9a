/*
 * Merges the user-property maps stored under EventField.SET's key across events into one map, with
 * null values dropped.
 */
package analytics

import v5.Event
import v5.EventField

internal object EventMapper {
    @Suppress("UNCHECKED_CAST")
    fun withoutNulls(map: Map<String, Any?>): Map<String, Any> =
        (map.filterValues { it != null } as Map<String, Any>).toMap()

    @Suppress("UNCHECKED_CAST")
    fun mergeEventPayloads(events: List<Event>): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        // Later events overwrite earlier values for the same key, and each key keeps the position
        // where it was first inserted.
        events.forEach { map.putAll(withoutNulls(it.userProperties!![EventField.SET.key] as MutableMap<String, Any?>)) }
        return map
    }
}
