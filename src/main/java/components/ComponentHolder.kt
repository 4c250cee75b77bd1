package components

/** The parts a key-value recorder writes with: the pool its writes run on. */
class ComponentHolder(@JvmField val pool: Any)
