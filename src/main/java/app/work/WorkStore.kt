/*
 * Holds one insertion-ordered map, entries, that serves two separate uses. addMigrations fills it
 * with one TreeMap per migration.a value, and each TreeMap is keyed by migration.b. The remaining
 * methods treat the same map as a table from j_2 ids to k2.j_2 tokens: create on first request,
 * remove one, or remove all sharing a workSpecId. Both uses write to the same map, so a single
 * instance must be given only one kind of entry.
 */
package app.work

import X1.a_2
import android.util.Log
import s2.j_2
import java.util.TreeMap

class WorkStore(kind: Int) {
    /**
     * Kinds 1 and 2 use the default capacity, and any other kind sizes the map for 8 entries at
     * load factor 0.75: 8 / 0.75 + 1 = 11.67, truncated to 11.
     */
    @JvmField
    val entries: LinkedHashMap<Any?, Any?> = when (kind) {
        1 -> LinkedHashMap()
        2 -> LinkedHashMap()
        else -> LinkedHashMap((8 / 0.75f + 1.0f).toInt())
    }

    fun addMigrations(vararg migrations: a_2) {
        for (migration in migrations) {
            val version = migration.a
            var targetMap = entries[version]
            if (targetMap == null) {
                targetMap = TreeMap<Any?, Any?>()
                entries[version] = targetMap
            }
            val migrationStore = targetMap as TreeMap<Any?, Any?>
            val target = migration.b

            // A second migration with the same a and b replaces the first, and the ROOM warning
            // names both.
            if (migrationStore.containsKey(target)) {
                Log.w("ROOM", "Overriding migration " + migrationStore[target] + " with " + migration)
            }
            migrationStore[target] = migration
        }
    }

    /**
     * Matches are gathered in a separate map and removed afterwards, so entries is not changed
     * while being iterated. The result lists removed tokens in insertion order and is empty when
     * nothing matches.
     */
    fun removeByWorkSpecId(workSpecId: String): List<Any?> {
        val tokens = entries
        val matching = LinkedHashMap<Any?, Any?>()
        for ((key, value) in tokens) {
            if ((key as j_2).a == workSpecId) {
                matching[key] = value
            }
        }
        for (id in matching.keys) {
            tokens.remove(id as j_2)
        }
        return matching.values.toList()
    }

    /**
     * Returns null when the id has no token.
     */
    fun remove(id: j_2): k2.j_2? {
        return entries.remove(id) as k2.j_2?
    }

    /**
     * Creates a token only the first time an id is seen, so later calls with an equal id return
     * that same instance.
     */
    fun getOrCreate(id: j_2): k2.j_2 {
        val tokens = entries
        var token = tokens[id]
        if (token == null) {
            token = k2.j_2(id)
            tokens[id] = token
        }
        return token as k2.j_2
    }
}
