package codec

/** The app's message codec (connection's). */
typealias MessageCodec = connection.MessageCodec
