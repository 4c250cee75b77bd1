/*
 * Dispatches one of many small callbacks picked by the fixed [kind], casting [target] and the
 * accepted object to the types that case expects. The cases cover screen events, value listeners,
 * analytics logging, search and chat updates, email and link intents, marker bookkeeping, and
 * opening screens for a result through a navigator. One instance always takes the same branch, so
 * [kind] must match the runtime types of [target] and obj, or a cast throws ClassCastException.
 * Kinds 0 to 28 have their own branches, and any other value, negatives included, falls to the
 * last branch.
 */
package app.map

import analytics.Analytics
import analytics.EventLogger
import analytics.SosCallWay
import android.content.Intent
import android.net.Uri
import backend.BackendError
import chat.ChatSession
import com.google.android.gms.internal.measurement.k0_2
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.SelectItemActivity
import contact.ContactView
import app.controllers.ControllerHost
import documents.PendingDocuments
import app.drivernavigation.DriverNavigator
import app.driver.controller.DriverController
import app.driver.controller.DriverStep
import app.driver.controller.ProfileStep
import events.ShowViewEvent
import forwarding.ActivityStateForwarder
import app.model.Money
import handlers.BaseHandler
import integration.IntegrationView
import launcher.IntentLauncher
import links.LinkHolder
import app.loglevel.LogLevel
import lookup.SearchQueryHandler
import lookup.SearchScreen
import mail.EmailDraft
import mapcontrols.MapControlsState
import markers.MarkerTag
import messages.MessagesModel
import app.driver.services.CrashKeysRecorder as CrashKeys
import app.drivernavigation.DriverNavigator as Navigator
import navigation.ControllerAware
import app.navigation.TransitionType
import observe.ValueListener
import operators.OperatorWatcher
import app.commands.PaymentEvent
import app.driver.details.PaymentPresenter
import app.driver.details.UserInfoPresenter
import app.query.QueryMode
import app.query.QueryResult
import registry.MarkerBinding
import reporting.Report
import reporting.ReportTarget
import route.RouteListener
import screens.DocumentList
import screens.ProgressScreen
import screens.TraceLogger
import screenstate.ActivityState
import app.steps.LoginStep as AuthStep
import signin.IdentityStep
import app.steps.BaseStep as SignInStep
import app.steps.StatusStep as StatusCheckStep
import app.steps.StatusStep
import state.ObservableValue
import strings.TextLimits
import strings.TextJoiner
import app.core.AnalyticsService as FirebaseTracker
import verification.LocalVerificationError
import views.DocumentsView
import views.SearchInputModel
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.function.Consumer

/** Runs one of several small callbacks, chosen by [kind], against [target]. */
class TaskConsumer(val target: Any?, val kind: Int) : Consumer<Any?> {

    override fun accept(obj: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: with no presenter binding the event is dropped, not queued.
                val binding = (target as MapHostFragment).presenterBinding
                if (binding != null) {
                    (binding.presenter as MapControlsState).commands.emit(ShowViewEvent)
                }
            }
            1 -> {
                // Kind 1: the listener is first removed from the holder's set. It then gets the
                // current value once if there is one; a null value delivers nothing.
                val listener: ValueListener = obj as RouteListener
                val holder: ObservableValue = target as MapControlsState
                (holder.listeners as LinkedHashSet<Any?>).remove(listener)
                val value = holder.value
                if (value != null) {
                    listener.onValue(value)
                }
            }
            2 -> {
                // Nothing to do for this event.
            }
            // Kind 3: the accepted object sends the report held in target.
            3 -> (obj as ReportTarget).send(target as Report)
            4 -> {
                val state = obj as ActivityState
                // Kind 4: the state is forwarded only while the forwarder has a consumer;
                // otherwise it is dropped.
                val consumer = (target as ActivityStateForwarder).consumer
                if (consumer != null) {
                    consumer.accept(state)
                }
            }
            // Kinds 5 to 7 log the stored target under a fixed event name, and obj supplies the
            // logger.
            5 -> (obj as EventLogger).log(target as SosCallWay, "sos_call_way")
            6 -> (obj as EventLogger).log(target as BackendError, "backend_error")
            7 -> (obj as EventLogger).log(target as LocalVerificationError, "verification_error_local")
            8 -> {
                val hasFocus = obj as Boolean?
                val model = target as SearchInputModel
                // Kind 8: only an explicit false emits a focus-changed query; null and true do
                // nothing.
                if (hasFocus != null && !hasFocus) {
                    model.queryEvents.emit(QueryResult(QueryMode.FOCUS_CHANGED, null))
                }
            }
            9 -> {
                val view = obj as DocumentsView
                val documents = (target as PendingDocuments).documents as DocumentList
                (view as DocumentsActivity).showDocuments(documents)
            }
            // Kind 10 hands the host's controller to the accepted object.
            10 -> (obj as ControllerAware).attach((target as ControllerHost).controller)
            11 -> {
                val event = obj as PaymentEvent
                val presenter = target as PaymentPresenter
                val amount = presenter.amount as Money?
                if (amount != null) {
                    presenter.handleEvent(event, amount)
                }
            }
            12 -> {
                val messages = obj as MutableList<Any?>
                val session = target as ChatSession
                // Kind 12: the received list becomes the session's messages and two extra items
                // are appended at its end. The session is then marked loaded and rendered only if
                // it is attached.
                session.messages = messages
                messages.add(ChatSession.EXTRA_ITEM_FIRST)
                session.messages.add(ChatSession.EXTRA_ITEM_SECOND)
                session.loaded = true
                if (session.isAttached()) {
                    session.render()
                }
            }
            13 -> {
                val text = obj as String
                val handler: BaseHandler = target as SearchQueryHandler
                // Kind 13: the query is cut to its first 300 characters; for example a
                // 450-character paste keeps characters 0 to 299, and shorter text passes
                // unchanged.
                val searchQuery = text.take(300)
                (handler.host as SearchScreen).searchField.setQuery(searchQuery)
            }
            14 -> {
                val view = obj as ContactView
                val draft = target as EmailDraft
                val address = draft.address
                // Kind 14: the address goes into an array because the EMAIL extra takes a list of
                // recipients.
                val addresses = arrayOf(address)
                val activity = view as GetInTouchActivity
                // SENDTO with a bare mailto: URI targets email apps, while recipient, subject and
                // body travel as extras.
                val intent = Intent("android.intent.action.SENDTO")
                intent.data = Uri.parse("mailto:")
                intent.putExtra("android.intent.extra.EMAIL", addresses)
                intent.putExtra("android.intent.extra.SUBJECT", draft.subject)
                intent.putExtra("android.intent.extra.TEXT", draft.body)
                IntentLauncher.startActivitySafely(activity, intent, 2131820593)
            }
            15 -> {
                val list = obj as List<*>
                val model = target as MessagesModel
                // Kind 15 stores the joined text on the model.
                model.text = TextJoiner.join(list)
            }
            16 -> {
                val list = obj as List<*>
                val watcher = target as OperatorWatcher
                val operatorName = TextJoiner.join(list)
                // Kind 16: a null or blank joined name skips both the crash key and the analytics
                // property.
                if (operatorName != null && operatorName.trim().length > 0) {
                    val crashKeys = watcher.crashKeys as CrashKeys?
                    if (crashKeys != null) {
                        // The crash key gets the full name, and the analytics value below goes
                        // through TextLimits.truncate with a limit of 36.
                        crashKeys.setCustomKey("OPERATOR", operatorName)
                    }
                    val tracker = Analytics.tracker()
                    if (tracker != null) {
                        val value = TextLimits.truncate(36, operatorName)
                        val firebaseAnalytics = (tracker as FirebaseTracker).firebaseAnalytics
                        if (firebaseAnalytics != null) {
                            // Sets the "operator" user property on the analytics client
                            val measurement = firebaseAnalytics.a
                            measurement.e(k0_2(measurement, null, "operator", value, false, 0))
                        }
                    }
                }
            }
            17 -> {
                val view = obj as IntegrationView
                // Kind 17: the link must be a non-null String, or the cast throws.
                val url = (target as LinkHolder).url as String
                val activity = view as CustomIntegrationActivity
                IntentLauncher.openUrl(activity, url)
            }
            18 -> {
                // Kinds 18 and 22 open the identity-code screen for a result, with a fixed
                // right-to-left transition and the request code from obj.
                val requestCode = obj as Int
                (target as UserInfoPresenter).environment.navigator.startForResult(
                    IdentityCodeActivity::class.java,
                    requestCode,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            // Kind 19 hides the progress indicator and ignores obj.
            19 -> (target as ProgressScreen).progress.setShown(false)
            // Kinds 20 and 21 remove and add marker entries keyed by tag; as with HashMap.put,
            // kind 21 replaces any marker already stored under the same tag.
            20 -> (target as HashMap<Any?, Any?>).remove(obj as MarkerTag)
            21 -> {
                val tag = obj as MarkerTag
                val binding = target as MarkerBinding
                (binding.registry.markersByTag as HashMap<Any?, Any?>).put(tag, binding.marker)
            }
            22 -> {
                val requestCode = obj as Int
                (target as IdentityStep).environment.navigator.startForResult(
                    IdentityCodeActivity::class.java,
                    requestCode,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            23 -> {
                val requestCode = obj as Int
                val step: SignInStep = target as AuthStep
                val navigator = step.navigator()
                // Kinds 23, 25, 28 and the final branch take the transition from the controller's
                // layout direction instead of a fixed one.
                val transition = step.controller.layoutDirection
                (navigator as Navigator).startForResult(AuthActivity::class.java, requestCode, transition)
            }
            24 -> {
                val requestCode = obj as Int
                val direction = TransitionType.RIGHT_TO_LEFT
                val step: SignInStep = target as DriverStep
                // Kind 24 traces and navigates, both with the fixed right-to-left transition.
                step.trace("showSelectCompanyPage", requestCode, direction)
                val navigator = step.navigator()
                (navigator as DriverNavigator).startForResult(SelectItemActivity::class.java, requestCode, direction)
            }
            25 -> {
                val requestCode = obj as Int
                val step: SignInStep = target as DriverStep
                val controller = step.controller
                // Kind 25 stores the flag as the string "true" before navigating, so it is
                // recorded even if navigation then fails.
                controller.environment.preferences.put("DEMO_MODE_STEP_WAS_SHOWN", true.toString())
                val transition = controller.layoutDirection
                step.trace("showSignInStatusPage", requestCode, transition)
                (step.navigator() as Navigator).startForResult(SignInStatusActivity::class.java, requestCode, transition)
            }
            26 -> {
                val requestCode = obj as Int
                val step = target as StatusStep
                // Kind 26 records when and that the status page was shown before tracing and
                // navigating.
                step.shownAt = System.currentTimeMillis()
                step.shown = true
                val direction = TransitionType.RIGHT_TO_LEFT
                val tracer = step.tracer
                val message = TraceLogger.format("View", "showSignInStatusPage", requestCode, direction)
                tracer.log.write(LogLevel.TRACE, null, message)
                (step.navigator() as Navigator).startForResult(SignInStatusActivity::class.java, requestCode, direction)
            }
            27 -> {
                val requestCode = obj as Int
                val controller = target as DriverController
                // Kind 27: a running controller uses the default system transition; otherwise
                // right-to-left is used.
                val direction = if (controller.isRunning) TransitionType.DEFAULT_SYSTEM else TransitionType.RIGHT_TO_LEFT
                val message = TraceLogger.format("ChildManager", "showMainPage", requestCode, direction)
                controller.log.write(LogLevel.TRACE, null, message)
                controller.environment.navigator.startForResult(DriverMainActivity::class.java, requestCode, direction)
            }
            28 -> {
                val requestCode = obj as Int
                val step = target as ProfileStep
                // Kind 28 marks the profile step as shown before navigating.
                step.wasShown = true
                val transition = step.controller.layoutDirection
                step.trace("showSelectProfilePage", requestCode, transition)
                (step.navigator() as DriverNavigator).startForResult(SelectItemActivity::class.java, requestCode, transition)
            }
            else -> {
                // Every kind not matched above lands here and requires a StatusCheckStep target
                // and an Int request code.
                val requestCode = obj as Int
                val step: SignInStep = target as StatusCheckStep
                val transition = step.controller.layoutDirection
                step.trace("showSignInStatusPage", requestCode, transition)
                (step.navigator() as Navigator).startForResult(SignInStatusActivity::class.java, requestCode, transition)
            }
        }
    }
}
