/*
 * Holds the providers and objects the driver main presenter is started with. App-wide parts are
 * grouped in AppComponent, the navigator in PresenterComponent and the inbox repository in Parent.
 * Public provider properties are read directly. Private ones are reached through accessor
 * functions: these return the held value or, for the orders and traffic interactors, call their
 * provider. DriverMainGraph.component() fills it from one graph's objects.
 */
package component

import W7.LocationTracker
import W7.PermissionChecker
import calendarapi.CalendarClient
import format.OrderFormatter
import inbox.InboxRepository
import interactor.JobsInteractor
import interactor.OrdersInteractor
import interactor.TrafficInteractor
import javax.inject.Provider
import monitoring.MonitoringClient
import navigation.Navigator
import phone.PhoneCaller
import prefs.BubbleSettings
import prefs.SessionSource
import repository.AvailabilityRepository
import repository.DriverStateRepository
import repository.DriversControlRepository
import repository.DriversRepository
import repository.HeatmapRepository
import repository.StatisticsRepository
import restrictions.RestrictionsManager
import util.TimeProvider

/** What the driver main presenter is injected with: app-wide, session and screen objects. */
class DriverMainComponent(
    val appComponent: AppComponent,
    val presenterComponent: PresenterComponent,
    val parent: Parent,
    val driverStateRepository: Provider<DriverStateRepository>,
    val availabilityRepository: Provider<AvailabilityRepository>,
    val jobsInteractor: Provider<JobsInteractor>,
    val statisticsRepository: Provider<StatisticsRepository>,
    val heatmapRepository: Provider<HeatmapRepository>,
    val driversControlRepository: Provider<DriversControlRepository>,
    val driversRepository: Provider<DriversRepository>,
    val orderFormatter: Provider<OrderFormatter>,
    private val orders: Provider<OrdersInteractor>,
    private val traffic: Provider<TrafficInteractor>,
) {
    /**
     * The session, calendar, monitoring and restrictions parts come as providers, so each get()
     * decides whether a new object is made. The other parts are passed as ready objects and
     * returned as they are.
     */
    class AppComponent(
        val sessionSource: Provider<SessionSource>,
        val calendarClient: Provider<CalendarClient>,
        val monitoringClient: Provider<MonitoringClient>,
        val restrictionsManager: Provider<RestrictionsManager>,
        private val scheduler: qh.q_2,
        private val timeProvider: TimeProvider,
        private val phoneCaller: PhoneCaller,
        private val bubbleSettings: BubbleSettings,
        private val locationTracker: LocationTracker,
        private val permissionChecker: PermissionChecker,
    ) {
        fun scheduler(): qh.q_2 = scheduler
        fun timeProvider(): TimeProvider = timeProvider
        fun phoneCaller(): PhoneCaller = phoneCaller
        fun bubbleSettings(): BubbleSettings = bubbleSettings
        fun locationTracker(): LocationTracker = locationTracker
        fun permissionChecker(): PermissionChecker = permissionChecker
    }

    class PresenterComponent(private val navigator: Navigator) {
        fun navigator(): Navigator = navigator
    }

    class Parent(val inboxRepository: Provider<InboxRepository>)

    /**
     * Calls the provider on each use. With DriverMainGraph's provider this returns the graph's
     * single interactor, so repeated calls give the same object.
     */
    fun ordersInteractor(): OrdersInteractor = orders.get()
    fun trafficInteractor(): TrafficInteractor = traffic.get()
}
