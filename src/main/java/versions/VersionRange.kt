package versions

/** Two digit groups read from a "MM / YYYY"-like text: the first two digits, and the rest. */
data class VersionRange(val first: String, val second: String) {
    companion object {
        @JvmField
        val EMPTY = VersionRange("", "")
    }
}
