/*
 * Each method returns one fixed string; no state is kept, so any instance yields the same names.
 */
package app.analytics.events

/** Names of the generic screen events that a module sends with its module_name. */
class EventBuilder {
    fun screenView() = "Screen Viewed"

    fun fetch() = "Data Fetched"

    fun delete() = "Data Deleted"
}
