package diskcache

import app.work2.WorkRequestBuilder
import java.io.File

/** A cache of values in files under [directory], [valueCount] files a key. */
class DiskCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    companion object {
        /** Ends an edit: on success the written files become the entry's values, otherwise they are dropped. */
        @JvmStatic
        fun completeEdit(cache: DiskCache, editor: WorkRequestBuilder, success: Boolean) {
            synchronized(cache) {
                val entry = editor.state as CacheEntry
                check(entry.currentEditor === editor)
                for (i in 0 until cache.valueCount) {
                    val dirty = entry.dirtyFiles[i]
                    if (success && dirty.exists()) {
                        entry.cleanFiles[i].delete()
                        dirty.renameTo(entry.cleanFiles[i])
                    } else {
                        dirty.delete()
                    }
                }
                entry.readable = entry.readable || success
                entry.currentEditor = null
            }
        }
    }
}
