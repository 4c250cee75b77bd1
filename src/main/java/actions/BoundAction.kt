package actions

import interactor.JobsInteractor
import io.reactivex.rxjava3.core.Completable
import restrictions.RestrictionsManager

/**
 * A deferred step bound to its target: 6 reads the cached jobs, 12 clears a stored refusal of the
 * background restrictions request once they are granted, 13 ends the restrictions step.
 */
class BoundAction(private val target: Any, private val kind: Int) : io.reactivex.rxjava3.functions.Supplier<Any> {
    override fun get(): Any = when (kind) {
        6 -> qh.r_2.f((target as JobsInteractor.Cache).current())
        12 -> qh.a_2.from(Completable.fromAction { (target as RestrictionsManager).clearDenied() })
        else -> zh.g_2.a
    }
}
