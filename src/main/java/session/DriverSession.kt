package session

import android.content.SharedPreferences
import entity.Balance
import interactor.OrdersInteractor
import javax.inject.Provider
import model.DriverSettings
import prefs.KeyValueStore

/**
 * The signed-in driver's session: what the dispatch sent (settings, balance, jobs, orders, state)
 * and the streams of its updates. Requests go to the dispatch through the transport.
 */
class DriverSession(preferences: SharedPreferences, private val transport: RequestTransport) {
    val persistentData = KeyValueStore(preferences)
    var accountId = ""
    var configuration: Any? = null
    val notificationSources = LinkedHashMap<String, Qh.b_2<Boolean>>()
    var balance: Balance? = null
    var settings = DriverSettings()
    /** The current settings, then each change. */
    val settingsChanges: Qh.b_2<DriverSettings> = Qh.b_2.F(settings)
    val sessionFlags = HashMap<String, Any>()
    val clock = ServerClock()
    var requestContext: Any? = null
    lateinit var ordersInteractor: Provider<OrdersInteractor>

    val notificationAdded = Qh.h_2<Any>()
    val notificationRemoved = Qh.h_2<Any>()
    /** Each new balance; empty when none is known. */
    val balanceUpdates = Qh.h_2<java.util.Optional<Balance>>()
    val jobsUpdates = Qh.h_2<Any>()
    val scheduledJobsUpdates = Qh.h_2<Any>()
    val messagesUpdates = Qh.h_2<Boolean>()
    val connectionState = Qh.b_2.F(false)
    val sessionState = Qh.b_2.F(true)
    val driverStatus = DriverStatus()
    val ordersUpdates = Qh.h_2<Any>()

    fun settingsUpdates(): qh.k<DriverSettings> = settingsChanges

    /** New settings from the dispatch. */
    fun updateSettings(settings: DriverSettings) {
        this.settings = settings
        settingsChanges.e(settings)
    }

    fun updateBalance(balance: Balance?) {
        this.balance = balance
        balanceUpdates.e(java.util.Optional.ofNullable(balance))
    }

    fun request(request: Any): qh.r_2<Any> = transport.send(request)
}
