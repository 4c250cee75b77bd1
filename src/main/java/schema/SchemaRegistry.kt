package schema

/** The message types the API serializer knows, by name; none until registered. */
class SchemaRegistry {
    @JvmField
    val types = HashMap<String, Class<*>>()
}
