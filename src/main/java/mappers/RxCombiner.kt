package mappers

/** Combines the driver status, state and availability for the map layers. */
class RxCombiner(private val kind: Int) : io.reactivex.rxjava3.functions.Function3<Any, Any, Any, Any> {
    override fun apply(a: Any, b: Any, c: Any): Any = Triple(a, b, c)
}
