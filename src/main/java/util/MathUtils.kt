/*
 * Clamps a Float or Int into the inclusive range from min to max.
 */
package util

/** Clamping helpers. */
object MathUtils {
    /**
     * Example: clampFloat(5f, 0f, 3f) returns 3f.
     */
    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = if (value < min) min else if (value > max) max else value

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value
}
