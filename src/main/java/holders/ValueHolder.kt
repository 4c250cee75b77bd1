package holders

/** Holds a value handed over by the component. */
class ValueHolder(val value: Any?, val kind: Int)
