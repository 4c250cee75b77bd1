package app.telemetry

object MathUtils {
    /** The value kept within 0..max. */
    @JvmStatic
    fun bound(value: Float, max: Float): Float = value.coerceIn(0f, max)
}
