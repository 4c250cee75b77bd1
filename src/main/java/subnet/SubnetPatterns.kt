package subnet

import java.util.regex.Pattern

/** Patterns of the network filters' address forms. */
object SubnetPatterns {
    /** An IPv4 address (group 1), optionally with a prefix length or a range of them such as "/24" or "/24-28" (group 3). */
    @JvmField
    val IPV4_SUBNET: Pattern = Pattern.compile("(\\d{1,3}(\\.\\d{1,3}){3})(?:/(\\d{1,2}(?:-\\d{1,2})?))?")
}
