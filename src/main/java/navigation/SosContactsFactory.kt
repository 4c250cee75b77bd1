package navigation

import app.topup.SosPresenter
import core.AppComponent
import core.AppContext
import pages.Page

/**
 * The SOS contacts screen with the numbers to choose from: its presenter calls the first one when
 * its timer runs out.
 */
class SosContactsFactory(val navigator: Navigator, val first: String, val second: String, val kind: Int) : ScreenSource {
    override fun screen(): Screen =
        Screen(SosContactsPage(listOf(first, second), SosPresenter(AppContext(AppComponent(navigator.context)), first, second)), null)

    /** The page shows its presenter: its call or cancel closes the page, and the page leaving (the main screen gone) detaches it. */
    class SosContactsPage(val phones: List<String>, val presenter: SosPresenter) : Page("SosContacts") {
        init { content = presenter }
    }
}
