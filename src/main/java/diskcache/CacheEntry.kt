package diskcache

import java.io.File

/** One key of a disk cache: its value files, whether they can be read, and the editor writing them. */
class CacheEntry(directory: File, key: String, valueCount: Int) {
    @JvmField
    var readable = false

    @JvmField
    var currentEditor: Any? = null

    @JvmField
    val cleanFiles = Array(valueCount) { File(directory, "$key.$it") }

    @JvmField
    val dirtyFiles = Array(valueCount) { File(directory, "$key.$it.tmp") }
}
