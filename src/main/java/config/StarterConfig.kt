package config

/** How the challenge screen is started from its host: the request code its result comes back with. */
data class StarterConfig(@JvmField val requestCode: Int)
