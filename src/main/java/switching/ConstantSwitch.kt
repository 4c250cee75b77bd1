package switching

/** Switches to a fixed stream whatever the value. */
class ConstantSwitch(private val stream: qh.k<*>, private val kind: Int) : th.h_2<Any, Any> {
    override fun apply(o: Any): Any = stream
}
