/*
 * Wires the driver main screen for one driver session. The settings store, navigation, session
 * source, interactors and repositories are created once as properties and then handed to the
 * presenter. args() builds the presenter's environment and component() builds the injection
 * component. presenter() builds the presenter from args() and starts it with a fresh component().
 * Each component() call wraps the same graph-held instances, so two presenters from one graph
 * share repositories and interactors.
 */
package component

import W7.LocationTracker
import W7.PermissionChecker
import android.content.Context
import app.driver.details.DriverMainPresenter
import calendarapi.CalendarClient
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R
import core.AppComponents
import core.PresenterArgs
import core.PresenterEnvironment
import format.OrderFormatter
import inbox.InboxRepository
import interactor.JobsInteractor
import interactor.OrdersInteractor
import interactor.TrafficInteractor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Provider
import map.MapSettings
import monitoring.MonitoringClient
import navigation.Navigator
import notificationsettings.NotificationSettings
import pages.PageStack
import phone.PhoneCaller
import prefs.AppStateSettings
import prefs.BubbleSettings
import prefs.KeyValueStore
import prefs.SessionSource
import prefs.SettingsStore
import presentation.Logger
import repository.AvailabilityRepository
import repository.DriverStateRepository
import repository.DriversControlRepository
import repository.DriversRepository
import repository.HeatmapRepository
import repository.StatisticsRepository
import restrictions.RestrictionsManager
import restrictions.RestrictionsRepository
import session.DriverSession
import session.SessionHolder
import util.TimeProvider

/** Builds the driver main screen's objects for one session, and its presenter. */
class DriverMainGraph(
    val context: Context,
    val session: DriverSession,
    val scheduler: qh.q_2 = qh.q_2(Schedulers.computation()),
    val timeProvider: TimeProvider = TimeProvider(),
) {
    /**
     * One private preferences file backs the settings store, the presenter environment and
     * MapSettings, so they all read and write the same saved values.
     */
    private val store = KeyValueStore(context.getSharedPreferences("driver_main", Context.MODE_PRIVATE))
    private val settingsStore = SettingsStore(store)
    val pageStack = PageStack()
    val navigator = Navigator(context, pageStack)
    val logger = Logger("DriverMain")
    /**
     * The session source gets its app state settings here, before the repositories below are built
     * around it.
     */
    val sessionSource = SessionSource(session).also { it.content = AppStateSettings(settingsStore) }
    val ordersInteractor = OrdersInteractor()
    val jobsInteractor = JobsInteractor()
    val trafficInteractor = TrafficInteractor()
    val driverStateRepository = DriverStateRepository(sessionSource)
    val availabilityRepository = AvailabilityRepository()
    val statisticsRepository = StatisticsRepository()
    val heatmapRepository = HeatmapRepository(SessionHolder(sessionSource))
    val driversControlRepository = DriversControlRepository(DriversControlRepository.Context(sessionSource))
    val driversRepository = DriversRepository()
    val inboxRepository = InboxRepository()
    val restrictionsManager = RestrictionsManager(context, RestrictionsRepository(settingsStore))
    val locationTracker = LocationTracker(context)
    /**
     * It is declared var, so a replacement set before component() is what the component is given.
     */
    var phoneCaller = PhoneCaller(context)

    init {
        // The session's provider returns this graph's own interactor, the same one that
        // component() hands out.
        session.ordersInteractor = Provider { ordersInteractor }
    }

    fun args(): PresenterArgs {
        // The application context must be a DriverApp; any other application class makes this cast
        // throw.
        val app = context.applicationContext as DriverApp
        // The app name is read, and NotificationSettings made, on each get(), not here.
        val components = AppComponents(Provider { app.getString(R.string.app_name) }, Provider { NotificationSettings(app) })
        return PresenterArgs(PresenterEnvironment(components, store, sessionSource, MapSettings(store)), pageStack, logger)
            .also { it.appContext = app.appContext() }
    }

    fun component(): DriverMainComponent {
        // The calendar and monitoring clients are built anew on each get(), while the session
        // source and restrictions manager providers return the graph's instances. Bubble settings
        // and the permission checker are made once per component() call.
        val app = DriverMainComponent.AppComponent(
            Provider { sessionSource }, Provider { CalendarClient(context) }, Provider { MonitoringClient() },
            Provider { restrictionsManager }, scheduler, timeProvider, phoneCaller, BubbleSettings(settingsStore),
            locationTracker, PermissionChecker(context, locationTracker),
        )
        return DriverMainComponent(
            app, DriverMainComponent.PresenterComponent(navigator), DriverMainComponent.Parent(Provider { inboxRepository }),
            Provider { driverStateRepository }, Provider { availabilityRepository }, Provider { jobsInteractor },
            Provider { statisticsRepository }, Provider { heatmapRepository }, Provider { driversControlRepository },
            Provider { driversRepository }, Provider { OrderFormatter() }, Provider { ordersInteractor }, Provider { trafficInteractor },
        )
    }

    /** The presenter, injected and started. */
    fun presenter(): DriverMainPresenter = DriverMainPresenter(args()).also { it.start(component()) }
}
