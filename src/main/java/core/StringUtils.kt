package core

/** Text helpers. */
object StringUtils {
    /** Turns a key such as "vip_client" into a label "Vip client"; null or blank gives null. */
    @JvmStatic
    fun toLabel(code: String?): String? {
        if (code == null || code.isBlank()) return null
        val words = code.trim().replace('_', ' ').lowercase()
        return words.replaceFirstChar { it.uppercaseChar() }
    }
}
