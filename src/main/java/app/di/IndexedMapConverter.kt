package app.di

object IndexedMapConverter {
	/**
	 * Copies each map of the list into a new map keyed by its position in the list
	 */
	@JvmStatic
	fun toIndexedMap(value: ArrayList<HashMap<String, Any?>>): Map<String, Map<String, Any?>> {
		// LinkedHashMap keeps the keys in list order.
		val result = LinkedHashMap<String, Map<String, Any?>>()
		value.forEachIndexed { index, map ->
			val copy = LinkedHashMap<String, Any?>()
			for ((key, entryValue) in map) {
				copy[key] = entryValue
			}
			// Keys are list positions as strings, so the second map is under "1".
			result[index.toString()] = copy
		}
		return result
	}
}
