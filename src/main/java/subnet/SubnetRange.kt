package subnet

/** The subnets of one IPv4 address with prefix lengths from [from] to [to]. */
class SubnetRange(@JvmField val address: String, @JvmField val from: Int, @JvmField val to: Int)
