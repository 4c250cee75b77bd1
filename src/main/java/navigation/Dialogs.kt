package navigation

import io.reactivex.rxjava3.subjects.MaybeSubject

/** Dialog screens opened for their opener's result: the activity shown answers as it closes (an [Answer]'s answer; none: nothing). */
class Dialogs(private val navigator: Navigator) {
    fun showForResult(from: Any, screenSource: ScreenSource, presenterSource: PresenterSource): qh.g_2<Any> {
        val result = MaybeSubject.create<Any>()
        navigator.open(from, screenSource, presenterSource) { closed -> (closed as? Answer)?.answer?.let(result::onSuccess) ?: result.onComplete() }.i()
        return qh.g_2.from(result)
    }

    /** An activity that answers the screen that opened it. */
    interface Answer {
        val answer: Any?
    }
}
