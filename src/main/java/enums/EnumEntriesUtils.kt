package enums

/**
 * Returns a new [EnumEntries] instance backed by the given [entries].
 *
 * @param entries entries of the enum class
 * @return a new [EnumEntries] instance
 */
public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
    // The array is wrapped, not copied, so later changes to it show through.
    val list = EnumEntriesList { entries }
    // Reading the size fetches and caches the entries right away.
    list.size
    return list
}
