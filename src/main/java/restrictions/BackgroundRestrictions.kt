package restrictions

/**
 * The background restrictions found on this device; the settings list offers their screen only
 * when there is at least one.
 */
class BackgroundRestrictions(@JvmField val items: List<Any>)
