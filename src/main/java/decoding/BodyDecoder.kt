package decoding

import strategy.DecodingStrategy

/** Reads a value from a body's text, the way the strategy says. */
interface BodyDecoder {
    fun decode(strategy: DecodingStrategy, body: String): Any?
}
