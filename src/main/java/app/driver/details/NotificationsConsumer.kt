package app.driver.details

import state.StateHolder

/** 0 adds a notification source, any other kind removes one. */
class NotificationsConsumer(private val state: StateHolder, private val kind: Int) : th.f_2<Any> {
    override fun accept(o: Any) {
        val source = o as Qh.b_2<Boolean>
        if (kind == 0) state.add(source) else state.remove(source)
    }
}
