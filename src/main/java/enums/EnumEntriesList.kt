package enums

import java.io.Serializable

/**
 * A list of enum entries, taken from [entriesProvider] on first use and cached afterwards.
 */
internal class EnumEntriesList<T : Enum<T>>(
    private val entriesProvider: () -> Array<T>,
) : AbstractList<T>(), EnumEntries<T>, Serializable {
    /**
     * Volatile makes the cached array visible to other threads; racing first reads may each call
     * the provider, and the last write stays.
     */
    @Volatile
    private var cachedEntries: Array<T>? = null

    private val entries: Array<T>
        get() = cachedEntries ?: entriesProvider().also { cachedEntries = it }

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        // Read once so the bounds check and the access use the same array.
        val entries = entries
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    // Enum instances are singletons, so an entry is found by reference equality at its ordinal.

    override fun indexOf(element: @UnsafeVariance T): Int {
        val ordinal = element.ordinal
        // getOrNull gives null for an ordinal past the end, so the result is -1.
        return if (entries.getOrNull(ordinal) !== element) -1 else ordinal
    }

    /**
     * Each entry appears once, so its first and last index are the same.
     */
    override fun lastIndexOf(element: @UnsafeVariance T): Int = indexOf(element)

    override fun contains(element: @UnsafeVariance T): Boolean =
        entries.getOrNull(element.ordinal) === element
}
