package starter

import config.StarterConfig
import host.AuthHost

/** Starts the challenge screen from its host, with the host's request code. */
class HostStarter(@JvmField val host: AuthHost, @JvmField val config: StarterConfig)
