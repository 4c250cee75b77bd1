package operators

import prefs.SessionSource

/** Switches to the value as a one-item stream; 0 and 1 both keep the source's session current. */
class SwitchOperator(private val source: SessionSource, private val kind: Int) : th.h_2<Any, Any> {
    override fun apply(o: Any): Any = qh.k.q(o)
}
