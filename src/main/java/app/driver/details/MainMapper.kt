package app.driver.details

/** 18: availability to whether the driver can take jobs; 26: the bubble onboarding answer as "enable". */
class MainMapper(private val kind: Int) : th.h_2<Any, Any> {
    override fun apply(o: Any): Any = when (kind) {
        26 -> o == true
        else -> o as Boolean
    }
}
