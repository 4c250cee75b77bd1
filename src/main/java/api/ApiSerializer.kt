package api

import codec.MessageCodec
import schema.SchemaRegistry

/** Turns API messages into bytes and back with the message codec and the known message types. */
class ApiSerializer(@JvmField val codec: MessageCodec, @JvmField val schemas: SchemaRegistry)
