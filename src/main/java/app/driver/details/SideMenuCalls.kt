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
    // The country its update row asks the store's releases for: the device's region, as the session reads phone numbers in.
    it.countryCode = java.util.Locale.getDefault().country
    // The levels row lists while the dispatch's settings (1329) turn their onboarding on.
    it.onboardingEnabled = args.environment.sessionSource.session.settings.onboardingEnabled
}

/** The items the side menu offers. */
fun SideMenuPresenter.menuItems(): List<Any> = SideMenuItem.values().toList()

/** Starts the menu shown on [menu], taking its parts the first time; null (the main view is gone) stops it. */
fun SideMenuPresenter.bindMenu(menu: View?) {
    if (menu == null) return G()
    if (presenter == null) {
        viewContext = app.view.ViewContext { menu.context }
        onCreateView()
        // The menu's view (its hook's, on the session's host) shows the rows on the drawer's lists; a tapped row comes here.
        val view = createViewFor(menuScreen.host) as app.ui.menu.MenuPresenter
        this.view = java.util.function.BiConsumer { key, value -> view.handleEvent((factory as java.util.function.BiFunction<Any?, Any?, Any?>).apply(key, value) as app.presentation.StateEvent) }
        val state = view.stateHolder as menu.MenuState
        for (list in listOf(state.leftItems, state.rightItems)) {
            val rows = adapters.ListAdapter(list.events::e)
            (list.mapper.apply(menu) as androidx.recyclerview.widget.RecyclerView).let { it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(menu.context); it.adapter = rows }
            list.value.listeners.add { rows.submit(it as List<*>) }
        }
        scheduler.add((view.bind() as app.binding.ActionStream).rx().subscribe { dispatch(it) })
    }
    H()
    // The update row shows while the release source (its first source) knows the store's recommended release for the country.
    scheduler.add((environment.component.repository.get() as app.releases.Repository).fetch(app.releases.Mode.RECOMMENDED, countryCode)
        .subscribe(th.f_2<Any> { (updateChecker.provider as app.doh.DohProvider).resolver.cache.post(it) }, app.rx.defaults.SchedulerHolder.mainScheduler))
}
