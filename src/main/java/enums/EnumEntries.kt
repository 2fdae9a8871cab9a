package enums

/**
 * A read-only list of the entries of an enum class.
 */
public sealed interface EnumEntries<E : Enum<E>> : List<E>
