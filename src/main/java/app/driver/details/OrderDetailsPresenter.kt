/*
 * Drives a screen showing one order's details. At construction it picks card events from the
 * order's driver fee, cost and status and publishes them. handleAction then answers view actions:
 * it closes the screen, toggles short or extended details, calls, opens chat or an SMS app, or
 * hands work to OrderActions. injectComponents fills the lateinit fields, which handleAction and
 * onStart read, so it has to run before either. onStart subscribes to cached account updates, a
 * retried params request, route updates and changes to this order, and collects the four
 * subscriptions in disposables.
 */
package app.driver.details

import android.content.Intent
import android.net.Uri
import app.adapters.RegistryHolder
import app.events.OrderCardEvent
import app.events4.OrderCancellationAction
import app.events4.OrderCancellationEvent
import app.map.view.OrderSource
import app.session.di.SessionComponents
import app.ui.factory.ActionRunner
import app.screen.factory.NavigationConsumer
import app.ui.factory.ScreenFactory
import app.context.AppContext
import appcontext.CacheHolder
import cache.CacheComponent
import callbacks.PresenterCallback
import app.model.Money
import factories.SubjectFactory
import intents.ActivityStarter
import java.util.concurrent.TimeUnit
import logging.Logger
import app.data.CancelReason
import app.data.OrderStatus
import app.data.ParamsHolder
import app.order.ChatConversation
import orderactions.OrderActionCallable
import orderactions.OrderActions
import orderviews.OrderDetailsView
import phone.PhoneHelper
import app.ui.Action
import app.ui.ViewHost
import retry.DelayedRetry
import app.ride.state.RideStatusSets
import store.SessionStore
import tasks.TaskRunner
import ui.ScreenView

/**
 * orderData is the order this screen shows; the init block reads its fee, cost, status and
 * settings, and handleAction reads its phone state.
 */
class OrderDetailsPresenter(appContext: AppContext, @JvmField val orderData: ChatConversation) : BaseScreen(appContext) {

    lateinit var orderSource: OrderSource
    lateinit var cacheHolder: CacheHolder
    lateinit var actionRunner: ActionRunner
    lateinit var phoneHelper: PhoneHelper
    /**
     * Nullable and assigned only in injectComponents, unlike the lateinit fields above it.
     */
    var repository: RegistryHolder? = null
    @JvmField
    val logger: Logger = Logger.forClass(OrderDetailsPresenter::class.java)
    /**
     * Created once in init with this presenter's two callbacks; the task-based actions in
     * handleAction all go through this instance.
     */
    val orderActions: OrderActions

    init {
        val callback = OrderDetailsCallback(this, 0)
        orderActions = OrderActions(repository, PresenterCallback(this, 4), callback)
        behavior = ScreenBehavior(3)
        val driverFee = orderData.driverFee
        val shortDetails = OrderCardEvent.SHOW_SHORT_DETAILS
        // A driver fee wins over everything else: when it is present, cost and status are never
        // consulted and short details are shown.
        if (driverFee != null) {
            // The driver fee is shown as a negative amount
            publish(OrderCardEvent.SHOW_DRIVER_FEE, Money(-driverFee.amount, driverFee.currency))
            publish(shortDetails, orderData)
        } else {
            val orderCost = orderData.orderCost
            val extendedDetails = OrderCardEvent.SHOW_EXTENDED_DETAILS
            val showCost = OrderCardEvent.SHOW_ORDER_COST
            // A missing cost or an amount of exactly 0L skips the status checks; for example, cost
            // 0 publishes SHOW_ORDER_COST with null followed by SHOW_EXTENDED_DETAILS.
            if (orderCost != null && orderCost.amount != 0L) {
                val status = orderData.status
                // An unpaid finished order shows its cost as unpaid and keeps the short layout.
                if (status == OrderStatus.FINISHED_UNPAID) {
                    publish(OrderCardEvent.SHOW_UNPAID_COST, orderCost)
                    publish(shortDetails, orderData)
                } else if (RideStatusSets.passengerCancelledStates.contains(status)) {
                    // For passenger-cancelled orders, the cost appears as a customer fee only when
                    // the order settings enable it; otherwise the cost is hidden and extended
                    // details shown.
                    if (orderData.info.settings.customerFeeEnabled) {
                        publish(OrderCardEvent.SHOW_CUSTOMER_FEE, orderCost)
                        publish(shortDetails, orderData)
                    } else {
                        publish(showCost, null)
                        publish(extendedDetails, orderData)
                    }
                } else {
                    // Every other status with a nonzero cost passes the whole order, not the cost
                    // alone, to SHOW_ORDER_COST.
                    publish(showCost, orderData)
                    publish(shortDetails, orderData)
                }
            } else {
                publish(showCost, null)
                publish(extendedDetails, orderData)
            }
        }

        // Published whichever branch ran above; the card is cancellable only while the status is
        // in assignedStates.
        publish(OrderCardEvent.SHOW_ORDER_DATA, orderData)
        publish(OrderCardEvent.SET_CANCELLABLE, RideStatusSets.assignedStates.contains(orderData.status))
    }

    override fun injectComponents(components: SessionComponents) {
        orderSource = components.createRouteScope()
        val accountRepository = components.accountRepository
        cacheHolder = accountRepository.cacheHolder()
        val runner = components.uiComponent.actionRunner()
        f3.c_2.e(runner)
        actionRunner = runner
        val helper = components.appComponent.phoneHelper()
        f3.c_2.e(helper)
        phoneHelper = helper
        repository = accountRepository.registryHolder()
    }

    override fun createView(host: ViewHost): ScreenView {
        return OrderDetailsView(host, session().viewResources)
    }

    /**
     * Dispatches on the action's ordinal and casts the payload per case, so a payload of the wrong
     * type throws. Ordinal 5 and anything above 9 fall to the empty else.
     */
    override fun handleAction(action: Action) {
        val event = action as OrderCancellationEvent
        val ordinal = (event.type as OrderCancellationAction).ordinal
        val payload = event.payload
        when (ordinal) {
            0 -> close()
            // The Boolean payload selects the layout: true shows extended details, false shows
            // short ones.
            1 -> publish(
                if (payload as Boolean) OrderCardEvent.SHOW_EXTENDED_DETAILS else OrderCardEvent.SHOW_SHORT_DETAILS,
                orderData
            )
            2 -> {
                val phoneState = orderData.phoneState
                // The call is placed only when canCall is set; a null number would fail the String
                // cast.
                if (phoneState.canCall) {
                    phoneHelper.call(phoneState.number as String)
                }
            }
            3 -> {
                val phoneState = orderData.phoneState
                // Chat takes priority: when it is available the method navigates and returns, so
                // SMS is never attempted.
                if (phoneState.canChat) {
                    val runner = actionRunner
                    disposables.b(runner.run(this, ScreenFactory(runner, orderData, 1), NavigationConsumer(runner, 0)).i())
                    return
                }
                // Reached only when chat is unavailable; opens a VIEW intent on an sms URI built
                // from the number.
                if (phoneState.canSms) {
                    val number = phoneState.number as String
                    val intentHelper = phoneHelper.intents
                    val intent = Intent("android.intent.action.VIEW")
                    intent.flags = 268435456
                    intent.data = Uri.fromParts("sms", number, null)
                    ActivityStarter.startActivity(intentHelper.context, intent, 2131820667)
                }
            }
            4 -> {
                // Ordinals 4, 7, 8 and 9 each wrap OrderActions in a TaskRunner with its own code
                // and the matching payload, then keep the subscription in disposables.
                val task = TaskRunner(5, orderActions, orderData)
                disposables.b(d3.g_2.t(zh.f_2(task, 0)).i())
            }
            6 -> {
                // Unlike the other order tasks, this one goes through OrderActionCallable and
                // takes no payload.
                val callable = OrderActionCallable(orderActions, 1)
                disposables.b(d3.g_2.t(zh.e_2(callable, 2)).i())
            }
            7 -> {
                val reason = payload as CancelReason
                val task = TaskRunner(6, orderActions, reason)
                disposables.b(d3.g_2.t(zh.f_2(task, 0)).i())
            }
            8 -> {
                val text = payload as String
                val task = TaskRunner(7, orderActions, text)
                disposables.b(d3.g_2.t(zh.f_2(task, 0)).i())
            }
            9 -> {
                val money = payload as Money
                val task = TaskRunner(8, orderActions, money)
                disposables.b(d3.g_2.t(zh.f_2(task, 0)).i())
            }
            else -> {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The account id both keys the shared cache and fills the params used for the request
        // below.
        val accountId = orderData.info.accountId
        val paramsHolder = ParamsHolder()
        paramsHolder.accountId = accountId
        // Cached updates for the account are shared through the session store
        val cachedUpdates = ((cacheHolder.component as CacheComponent).storeProvider.get() as SessionStore)
            .subjects.computeIfAbsent(accountId, SubjectFactory(15))
        val cacheConsumer = OrderDetailsConsumer(this, 0)
        val onErrorMissing = vh.e_2.f
        val cacheObserver = Dh.F0_2(cacheConsumer, onErrorMissing)
        cachedUpdates.f(cacheObserver)
        val request = session().request(paramsHolder)
        val requestConsumer = OrderDetailsConsumer(this, 1)
        val mappedRequest = d3.g_2.x(Eh.g_2(request, requestConsumer, 0))
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Ph.e_2.b
        // The retry wrapper receives the already-mapped request, and the retried stream is mapped
        // once more before OrderDetailsConsumer 2 receives results.
        val retry = DelayedRetry(scheduler, mappedRequest)
        val retriedRequest = d3.g_2.x(Eh.i_2(mappedRequest, retry, 2))
        val mapper = d3.l(27)
        val requestObserver = d3.g_2.x(Eh.i_2(retriedRequest, mapper, 1)).k(OrderDetailsConsumer(this, 2), onErrorMissing)
        val updates = orderSource.updates()
        val updatesMapper = OrderDetailsConsumer(this, 3)
        // Route updates pass through consumer 3 as a mapper and then reach consumer 4.
        val mappedUpdates = d3.g_2.w(Dh.d_2(updates, updatesMapper, 5))
        val updatesConsumer = OrderDetailsConsumer(this, 4)
        val updatesObserver = Dh.F0_2(updatesConsumer, onErrorMissing)
        mappedUpdates.f(updatesObserver)
        // Changes scoped to this order go to consumer 5.
        val orderChanges = orderSource.orderChanges(orderData)
        val orderConsumer = OrderDetailsConsumer(this, 5)
        val orderObserver = Dh.F0_2(orderConsumer, onErrorMissing)
        orderChanges.f(orderObserver)
        // The four subscriptions are handed to disposables together, only after all of them have
        // been started.
        disposables.b(cacheObserver, requestObserver, updatesObserver, orderObserver)
    }
}
