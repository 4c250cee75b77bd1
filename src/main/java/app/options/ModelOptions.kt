package app.options

/** How a model runs: its thread count and its result limit. */
class ModelOptions(@JvmField val threads: Int, @JvmField val limit: Int)
