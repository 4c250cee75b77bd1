package app.serializers

/** Serializer of a singleton object: writes nothing and reads back the same [instance]. */
open class SingletonSerializer(@JvmField val serialName: String, @JvmField val instance: Any)
