/*
 * Keeps query parameters in a HashMap copied from the given map. Its entries view spreads each
 * list value into one entry per non-null element under the same key, while other values, null
 * included, stay as a single entry.
 */
package kr.mimevik.library.remote.model

import java.util.AbstractMap

open class RetrofitQueryMapRequest(
    map: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
) : HashMap<String, Any?>(map) {
    // List values are expanded into one entry per element under the same key
    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
        get() {
            // A new set is built on every read of entries, so changing it never changes the map.
            val mapEntries = hashSetOf<MutableMap.MutableEntry<String, Any?>>()

            super.entries.forEach { entry ->
                when (entry.value) {
                    is List<*> -> {
                        // Entries compare by key and value in a HashSet, so "id" to [1, null, 1,
                        // 2] leaves only id=1 and id=2, in no fixed order.
                        for (o in (entry.value as Iterable<*>).filterNotNull()) {
                            addEntry(mapEntries, entry.key, o)
                        }
                    }
                    else -> addEntry(mapEntries, entry.key, entry.value)
                }
            }

            return mapEntries
        }

    private fun addEntry(set: MutableSet<MutableMap.MutableEntry<String, Any?>>, key: String, value: Any?) {
        set.add(AbstractMap.SimpleEntry(key, value))
    }
}
