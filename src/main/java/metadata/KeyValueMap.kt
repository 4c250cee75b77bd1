package metadata

/** Named text values, each cut to [maxLength] characters. */
class KeyValueMap(@JvmField val maxLength: Int) {
    @JvmField
    val values = HashMap<String, String>()

    /** Stores the value under the key; false when it was already there. */
    fun putValue(key: String, value: String): Boolean {
        val cut = if (value.length > maxLength) value.substring(0, maxLength) else value
        return values.put(key, cut) != cut
    }
}
