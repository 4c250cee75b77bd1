package lambdas

import catalog.ItemKey

/** Makes a value picked by kind: 26 the table of item keys by code. */
class IndexedFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        26 -> ItemKey.values().associateBy { it.code }
        else -> throw IllegalArgumentException("No factory of kind $kind")
    }
}
