package navigation

import pages.Page

/** The SOS contacts screen with the numbers to choose from. */
class SosContactsFactory(val navigator: Navigator, val first: String, val second: String, val kind: Int) : ScreenSource {
    override fun screen(): Screen = Screen(SosContactsPage(listOf(first, second)), null)

    class SosContactsPage(val phones: List<String>) : Page("SosContacts")
}
