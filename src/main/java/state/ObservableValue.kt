package state

import observe.ValueListener

/** A value with the listeners that hear it; null until one is set. */
open class ObservableValue {
    @JvmField
    val listeners: LinkedHashSet<ValueListener> = LinkedHashSet()
    @JvmField
    var value: Any? = null
}
