/*
 * Creates a mutable state flow of any value, seeded with initial.
 */
package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes state flows. */
object StateFlows {
    @JvmStatic
    fun create(initial: Any?): MutableStateFlow<Any?> = MutableStateFlow(initial)
}
