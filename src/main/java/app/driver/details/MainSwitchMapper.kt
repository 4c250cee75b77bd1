package app.driver.details

/** 18: switches to the selected period as a one-item stream. */
class MainSwitchMapper(private val kind: Int) : th.h_2<Any, Any> {
    override fun apply(o: Any): Any = qh.k.q(o)
}
