/*
 * Holds a map in parallel arrays: hashes keeps each entry's key hash, sorted for binary search,
 * and keyValues holds that entry's key and value, with size counting live entries. indexOf and
 * indexOfNull binary search the hash, then scan neighbours sharing it; equals, hashCode and
 * toString walk the arrays directly, and equals also accepts any Map.
 */
package app.util2

class KeyValueMap {
    @JvmField
    var hashes: IntArray? = null

    /** Keys and values interleaved: the key of entry i is at 2 * i, its value at 2 * i + 1. */
    @JvmField
    var keyValues: Array<kotlin.Any?>? = null

    @JvmField
    var size: Int = 0

    fun indexOf(hash: Int, key: kotlin.Any?): Int {
        val n = this.size
        // An empty map gives -1, the same as 0.inv(), meaning insertion at index 0.
        if (n == 0) return -1
        // A negative search result means no entry has this hash and passes through unchanged;
        // otherwise the hit may sit anywhere in a run of equal hashes, so both directions are
        // scanned.
        var index = ArrayUtils.binarySearch(n, hash, this.hashes!!)
        if (index < 0 || key == this.keyValues!![index shl 1]) {
            return index
        }
        var next = index + 1
        while (next < n && this.hashes!![next] == hash) {
            if (key == this.keyValues!![next shl 1]) return next
            next++
        }
        index--
        while (index >= 0 && this.hashes!![index] == hash) {
            if (key == this.keyValues!![index shl 1]) return index
            index--
        }
        // No key matched: next is just past the run of equal hashes, returned inverted. For
        // example, with hashes [3,7,7,9] and the search landing on 1, the upward scan stops at 3
        // and the result is -4.
        return next.inv()
    }

    fun indexOfNull(): Int {
        val n = this.size
        if (n == 0) return -1
        // A null key is stored under hash 0 and matched by identity with null rather than by
        // equals.
        var index = ArrayUtils.binarySearch(n, 0, this.hashes!!)
        if (index < 0 || this.keyValues!![index shl 1] == null) {
            return index
        }
        var next = index + 1
        while (next < n && this.hashes!![next] == 0) {
            if (this.keyValues!![next shl 1] == null) return next
            next++
        }
        index--
        while (index >= 0 && this.hashes!![index] == 0) {
            if (this.keyValues!![index shl 1] == null) return index
            index--
        }
        return next.inv()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        try {
            if (this === other) {
                return true
            }
            if (other is KeyValueMap) {
                if (this.size != other.size) {
                    return false
                }
                val n = this.size
                var j = 0
                while (j < n) {
                    val key = this.keyValues!![j shl 1]
                    val value = this.keyValues!![(j shl 1) + 1]
                    val idx = if (key == null) other.indexOfNull() else other.indexOf(key.hashCode(), key)
                    val valueMine: kotlin.Any? = if (idx >= 0) other.keyValues!![(idx shl 1) + 1] else null
                    // A null value matches only if other holds the key with a null value, so a
                    // stored null must be told apart from an absent key.
                    if (value == null) {
                        if (valueMine != null) return false
                        val idxSecond = if (key == null) other.indexOfNull() else other.indexOf(key.hashCode(), key)
                        if (idxSecond < 0) return false
                    } else {
                        if (value != valueMine) return false
                    }
                    j++
                }
                return true
            }
            if (other is Map<*, *>) {
                if (this.size != other.size) return false
                val n = this.size
                var j = 0
                while (j < n) {
                    val key = this.keyValues!![j shl 1]
                    val value = this.keyValues!![(j shl 1) + 1]
                    val valueMine = other.get(key)
                    if (value == null) {
                        if (valueMine != null) return false
                        if (!other.containsKey(key)) return false
                    } else {
                        if (value != valueMine) return false
                    }
                    j++
                }
                return true
            }
            return false
        } catch (e: NullPointerException) {
            return false
        } catch (e: ClassCastException) {
            return false
        }
    }

    override fun hashCode(): kotlin.Int {
        val hashes = this.hashes
        val array = this.keyValues
        var result = 0
        var i = 0
        var j = 1
        val count = this.size
        while (i < count) {
            val value = array!![j]
            val key = hashes!![i]
            // Each entry adds its stored key hash xor its value's hash, 0 for null, and the sum
            // does not depend on entry order.
            result += (value?.hashCode() ?: 0) xor key
            i++
            j += 2
        }
        return result
    }

    override fun toString(): String {
        if (this.size <= 0) {
            return "{}"
        }
        val buffer = StringBuilder(this.size * 28)
        buffer.append('{')
        val n = this.size
        var i = 0
        while (i < n) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key = this.keyValues!![i shl 1]
            // A map containing itself prints "(this Map)" instead of recursing into its own
            // toString.
            if (key !== this) {
                buffer.append(key)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val value = this.keyValues!![(i shl 1) + 1]
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
            i++
        }
        buffer.append('}')
        return buffer.toString()
    }
}
