package app.driver.details

import android.view.View
import core.PresenterArgs

/*
 * The side menu as the main screen's presenter (DriverMainPresenter) makes and drives it: the
 * menu is a detail screen of its own, made in the app context the presenter's args carry, started
 * while the main view shows it.
 */

fun SideMenuPresenter(args: PresenterArgs): SideMenuPresenter = SideMenuPresenter(args.appContext).also {
    // Its arguments are the session: its wallet stream starts from the session's balance (ValueExtractor 9).
    it.args = it.session()
}

/** The items the side menu offers. */
fun SideMenuPresenter.menuItems(): List<Any> = SideMenuItem.values().toList()

/** Starts the menu shown on [menu], taking its parts the first time; null (the main view is gone) stops it. */
fun SideMenuPresenter.bindMenu(menu: View?) {
    if (menu == null) return G()
    if (presenter == null) {
        viewContext = app.view.ViewContext { menu.context }
        onCreateView()
    }
    H()
}
