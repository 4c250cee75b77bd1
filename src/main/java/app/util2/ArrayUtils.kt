package app.util2

object ArrayUtils {
    /**
     * The index of [value] among the first [size] sorted entries of [array], or, when absent, the
     * inverted index where it would be inserted.
     */
    @JvmStatic
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        return lo.inv()
    }
}
