/*
 * Drives the driver settings list. buildChecklist decides which SettingsItem rows appear and
 * publishes them as SET_ITEMS. handleAction turns a row choice into navigation through
 * ActionRunner or closes the screen. onStart subscribes to session settings updates, loads
 * settings from the API, sends both to SettingsConsumer, and builds the list at once from the
 * current flags. injectComponents must run first, since buildChecklist and handleAction read its
 * lateinit fields.
 */
package app.driver.details

import android.provider.Settings
import app.adapters.ResultMapper
import app.events.ItemsEvent
import app.events4.MenuChoiceAction
import app.events4.MenuChoiceEvent
import app.session.di.SessionComponents
import app.ui.factory.ActionRunner
import app.ui.factory.GetInTouchFactory
import app.context.AppContext
import bindings.PreferencesBinding
import app.driver2.DriverContext
import handlers.PresenterAction
import listeners.BackClickListener
import preferences.PreferencesList
import app.ui.Action
import app.ui.ViewHost
import profile.ProfileChecks
import restrictions.BackgroundRestrictions
import settings.SettingsItem
import app.screen.factory.NavigationConsumer
import app.screen.factory.TopLevelScreenSupplier
import app.store.SettingsSource as SettingsRepository
import sources.SettingsSource
import ui.ScreenView

class SettingsPresenter(appContext: AppContext) : BaseScreen(appContext) {

    /**
     * Stays null when the component yields nothing, in which case the background-restrictions row
     * is left out.
     */
    var restrictions: BackgroundRestrictions? = null
    lateinit var systemInfo: DriverContext
    lateinit var settingsRepo: SettingsRepository
    lateinit var actionRunner: ActionRunner
    /**
     * These two flags start false, so any list built before they change omits the subscription and
     * navigation-app rows.
     */
    var hasSubscription = false
    var hasNavigationApp = false

    /**
     * Ordinal 1 closes the screen and ordinal 0 carries the chosen SettingsItem; every other
     * ordinal is ignored.
     */
    override fun handleAction(action: Action) {
        val event = action as MenuChoiceEvent
        val ordinal = (event.type as MenuChoiceAction).ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                close()
                return
            }
        } else {
            // Item ordinals 0 to 5 each open a different screen; higher ordinals do nothing.
            val itemOrdinal = (event.payload as SettingsItem).ordinal
            if (itemOrdinal == 0) {
                val runner = actionRunner
                disposables.b(runner.run(this, TopLevelScreenSupplier(runner, 6), NavigationConsumer(runner, 24)).i())
                return
            }
            if (itemOrdinal == 1) {
                val runner = actionRunner
                disposables.b(runner.run(this, TopLevelScreenSupplier(runner, 4), NavigationConsumer(runner, 19)).i())
                return
            }
            if (itemOrdinal == 2) {
                val runner = actionRunner
                disposables.b(runner.run(this, TopLevelScreenSupplier(runner, 7), NavigationConsumer(runner, 25)).i())
                return
            }
            if (itemOrdinal == 3) {
                val runner = actionRunner
                disposables.b(runner.run(this, TopLevelScreenSupplier(runner, 5), NavigationConsumer(runner, 23)).i())
                return
            }
            if (itemOrdinal == 4) {
                val runner = actionRunner
                // Item 4 alone subscribes with an explicit observer, so that PresenterAction 17
                // runs when navigation completes; the observer itself is kept in disposables.
                val completable = runner.run(this, TopLevelScreenSupplier(runner, 3), NavigationConsumer(runner, 18))
                val onComplete = PresenterAction(this, 17)
                val onErrorMissing = vh.e_2.f
                val observer = Bh.B_2(2, onErrorMissing, onComplete)
                completable.j(observer)
                disposables.b(observer)
                return
            }
            if (itemOrdinal == 5) {
                val runner = actionRunner
                // The session profile is passed to the contact screen, the same profile that
                // decides below whether the GET_IN_TOUCH row appears.
                val profile = session().profile
                disposables.b(runner.run(this, GetInTouchFactory(runner, profile, 0), NavigationConsumer(runner, 21)).i())
                return
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val settingsUpdates = session().settingsUpdates
        val updatesConsumer = SettingsConsumer(this, 0)
        val onErrorMissing = vh.e_2.f
        val updatesObserver = Dh.F0_2(updatesConsumer, onErrorMissing)
        settingsUpdates.f(updatesObserver)
        val request = (settingsRepo.source as SettingsSource).api.load()
        val mapper = ResultMapper(20)
        disposables.b(
            updatesObserver,
            d3.g_2.x(Eh.i_2(request, mapper, 1)).k(SettingsConsumer(this, 1), onErrorMissing)
        )
        // Runs after both subscriptions are set up, so the first list uses whatever flags are set
        // at that moment.
        buildChecklist()
    }

    override fun injectComponents(components: SessionComponents) {
        val appComponent = components.appComponent
        // The nullable cast lets a missing restrictions object through instead of throwing.
        restrictions = appComponent.backgroundRestrictions.get() as BackgroundRestrictions?
        val driverContext = appComponent.driverContext.get() as DriverContext
        f3.c_2.e(driverContext)
        systemInfo = driverContext
        settingsRepo = SettingsRepository(components.settingsSource.get() as SettingsSource, 4)
        val runner = components.uiComponent.actionRunner()
        f3.c_2.e(runner)
        actionRunner = runner
    }

    /**
     * Rows keep a fixed order: subscription, channels, navigation app, background restrictions,
     * floating button, get in touch. For example, no subscription, no navigation app, null
     * restrictions and a profile that cannot get in touch give exactly [CHANNELS,
     * FLOATING_BUTTON].
     */
    fun buildChecklist() {
        val arrayList = ArrayList<SettingsItem>()
        if (hasSubscription) {
            arrayList.add(SettingsItem.SUBSCRIPTION_DETAILS)
        }
        arrayList.add(SettingsItem.CHANNELS)
        if (hasNavigationApp) {
            arrayList.add(SettingsItem.NAVIGATION_APP)
        }
        val backgroundRestrictions = restrictions
        if (backgroundRestrictions != null && backgroundRestrictions.items.isNotEmpty()) {
            arrayList.add(SettingsItem.BACKGROUND_RESTRICTIONS)
        }
        val floatingButton = SettingsItem.FLOATING_BUTTON
        val context = systemInfo.app
        // Enabled only when overlays are allowed and the bubble is switched on
        floatingButton.enabled = Settings.canDrawOverlays(context)
                && context.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", 0)
            .getBoolean("DRIVER_BUBBLE_ENABLED", false)
        arrayList.add(floatingButton)
        if (ProfileChecks.canGetInTouch(session().profile)) {
            arrayList.add(SettingsItem.GET_IN_TOUCH)
        }
        publish(ItemsEvent.SET_ITEMS, arrayList)
    }

    override fun createView(host: ViewHost): ScreenView {
        // Builds the list view with a left-arrow icon, the settings title, a hidden divider, and a
        // back button wired to BackClickListener.
        val view = PreferencesList(host, 13)
        val binding = view.binding as PreferencesBinding
        binding.icon.setImage(view.icons.get("ARROW_LEFT"))
        binding.title.setText(view.strings().settingsTitle())
        binding.divider.setVisible(false)
        binding.backButton.setOnClick(BackClickListener(view, 19))
        return view
    }
}
