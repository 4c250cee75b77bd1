package app.model

import java.nio.ByteBuffer

/** A model file as fetched: its bytes, or null when none could be had. */
class FetchedModel(@JvmField val modelData: ByteBuffer?)
