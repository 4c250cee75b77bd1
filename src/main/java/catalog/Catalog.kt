package catalog

/** Titles of the categories and payment variants named by the dispatch server, by key. */
class Catalog(private val entries: Map<String, String>) {
    class Entry(val key: String, private val title: String) {
        fun title(): String = title
    }

    fun find(key: String?): Entry? {
        if (key == null) return null
        val title = entries[key] ?: return null
        return Entry(key, title)
    }
}
