package app.coroutines

import app.work.FutureBlock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scope and launch helpers over kotlinx.coroutines. */
object Coroutines {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Launches the block in the scope; a null context adds nothing (mask is the defaults' mask). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart, block: FutureBlock, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context ?: EmptyCoroutineContext, start) { block.run(this) }
}
