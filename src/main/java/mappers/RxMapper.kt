package mappers

import java.util.Optional

/** Maps stream values: 21 an app state number, 18 a driver status, 17 availability (present when known). */
class RxMapper(private val kind: Int) : th.h_2<Any, Any> {
    override fun apply(o: Any): Any = when (kind) {
        21 -> o as Int
        17 -> Optional.ofNullable(o)
        else -> o
    }
}
