/*
 * Runs one of several actions picked by the integer id fixed at construction, using the stored
 * target and the accepted input. Ids 0 and 1 work as a pair: branch 0 hands the screen a new
 * consumer that carries the state, and branch 1 passes that state to the listener it is given. Ids
 * 14, 15 and any unmatched id open a driver screen through the step's navigator.
 */
package app.driver.ui

import android.content.Intent
import app.driver.controller.DriverStep
import app.driver.services.SessionRegistry
import app.drivernavigation.DriverNavigator
import app.navigation.Navigator
import app.util.IndexedPair
import app.selection.SelectedItem
import app.state.ActivityState
import app.tasks2.Dispatcher
import app.tasks2.TaskQueue
import app.work2.ActivityStateListener
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity
import java.util.function.BiConsumer
import java.util.function.Consumer

class ActionConsumer(
    private val target: Any,
    private val id: Int,
) : Consumer<Any?> {
    /**
     * Every branch casts target and input to the types it expects, so a wrong pairing of id and
     * target fails with ClassCastException only when accept runs, not at construction.
     */
    override fun accept(input: Any?) {
        when (id) {
            0 -> {
                // A null input is allowed here and skipped, so no listener is registered.
                val state = input as ActivityState?
                val screen = target as BaseMapScreen
                if (state != null) {
                    screen.withStateListener(ActionConsumer(state, 1))
                }
            }
            // Here target is the state captured in branch 0 and input is the listener supplied by
            // the screen; input must not be null.
            1 -> (input as ActivityStateListener).onActivityState(target as ActivityState)
            2 -> {
                val binding = (target as DriverMainActivity).binding
                val drawer = binding.drawerLayout
                val drawerView = binding.drawerView
                if (drawer.isDrawerOpen(drawerView)) {
                    drawer.closeDrawer(drawerView)
                } else {
                    drawer.openDrawer(drawerView)
                }
            }
            3 -> (target as SliderItem).performAction()
            4 -> (target as StatusItem).performItemClick()
            5 -> (target as ModeItem).performItemClick()
            6 -> (target as OnTheWayToggleItem).performItemClick()
            7 -> (target as ToggleArrowItem).performItemClick()
            8 -> (target as ExpansionItem).performItemClick()
            9 -> {
                // Opens the platform's date and time settings screen, with no extras.
                val intent = Intent("android.settings.DATE_SETTINGS")
                (target as DriverSyncTimeActivity).startActivity(intent)
            }
            10 -> {
                // The BiConsumer cast cannot check its type arguments, so a target with other
                // parameter types fails only inside its own accept.
                val pair = input as IndexedPair
                val field = pair.first as String
                val data = pair.second as SelectedItem
                (target as BiConsumer<String, SelectedItem>).accept(field, data)
            }
            11 -> (target as SessionRegistry).ids.remove(input as Int)
            12 -> {
                val queue = target as TaskQueue
                // Processes the item the queue currently holds; branch 13 does the same for a
                // Dispatcher.
                queue.process(queue.current)
            }
            13 -> {
                val queue = target as Dispatcher
                queue.process(queue.current)
            }
            14 -> {
                val requestId = input as Int
                val state = target as DriverStep
                // The controller's layoutDirection is passed as the transition, and the same value
                // goes to trace, as in branch 15.
                val transition = state.controller.layoutDirection
                state.trace("showDocumentsPage", requestId, transition)
                (state.navigator() as Navigator).openScreen(DocumentsActivity::class.java, requestId, transition)
            }

            15 -> {
                val requestId = input as Int
                val state = target as DriverStep
                val transition = state.controller.layoutDirection
                state.trace("showRegistrationCompletePage", requestId, transition)
                (state.navigator() as DriverNavigator).openScreen(DriverRegistrationCompletedActivity::class.java, requestId, transition)
            }

            else -> {
                // Any id not matched above, negative ones included, opens the vehicle info screen;
                // unlike 14 and 15, it makes no trace call.
                val requestId = input as Int
                val state = target as DriverStep
                val transition = state.controller.layoutDirection
                (state.navigator() as DriverNavigator).openScreen(DriverVehicleInfoActivity::class.java, requestId, transition)
            }
        }
    }
}
