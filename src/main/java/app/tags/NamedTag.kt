package app.tags

/** A tag known by its name. */
data class NamedTag(@JvmField val name: String)
