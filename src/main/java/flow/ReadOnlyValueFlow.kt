package flow

import kotlinx.coroutines.flow.StateFlow

/** A state flow seen read-only. */
class ReadOnlyValueFlow(@JvmField val source: StateFlow<Any?>) : StateFlow<Any?> by source
