package pages

/** The pages opened from presenters, newest last; each is tied to the presenter that opened it. */
class PageStack {
    class Entry(val owner: Any, val page: Page)

    val entries = ArrayList<Entry>()
    val presenters = ArrayList<Any>()

    fun attach(presenter: Any) { presenters.add(presenter) }
    fun detach(presenter: Any) { presenters.remove(presenter); leave { it.owner === presenter } }

    fun push(owner: Any, page: Page) { entries.add(Entry(owner, page)) }
    fun pop(page: Page) { leave { it.page === page } }

    /** The pages leave the stack; a presenter a page shows is detached (the SOS contacts' drops its timed call). */
    private fun leave(which: (Entry) -> Boolean) =
        entries.filter(which).forEach { entries.remove(it); (it.page.content as? presentation.BasePresenter)?.onDetach() }

    /** The page on top of what this presenter opened, or its own page when it opened none. */
    fun currentPage(owner: Any): Page = entries.lastOrNull { it.owner === owner }?.page ?: Page(owner.javaClass.simpleName)

    /** The presenter is the newest one and has no page open above it. */
    fun isOnTop(presenter: Any): Boolean = presenters.lastOrNull() === presenter && entries.none { it.owner === presenter }
}
