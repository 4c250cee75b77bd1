package subnet

/** An IPv4 subnet in CIDR form ("10.0.0.0/8"); a bare address is a /32. */
class CidrSubnet(cidr: String) {
    @JvmField
    val address: String

    @JvmField
    val prefixLength: Int

    init {
        val slash = cidr.indexOf('/')
        address = if (slash < 0) cidr else cidr.substring(0, slash)
        prefixLength = if (slash < 0) 32 else cidr.substring(slash + 1).toInt()
    }
}
