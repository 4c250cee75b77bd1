package util

object TextUtil {
    /** The text cut to at most [max] characters; null stays null. */
    @JvmStatic
    fun truncate(max: Int, value: String?): String? =
        if (value == null || value.length <= max) value else value.substring(0, max)
}
