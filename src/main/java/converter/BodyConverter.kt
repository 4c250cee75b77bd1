package converter

import decoding.BodyDecoder

/** Turns response bodies into values with its decoder. */
class BodyConverter(@JvmField val decoder: BodyDecoder)
