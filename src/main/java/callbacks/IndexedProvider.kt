package callbacks

/** Names which view a presenter is built for. */
class IndexedProvider(val kind: Int)
