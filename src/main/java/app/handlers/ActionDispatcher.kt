/*
 * Routes many small callbacks through one class: the constructor's kind picks which branch of each
 * interface method runs, so one instance can act as a predicate, row binder, comparator, mapper or
 * startup hook for unrelated screens and SDK setup. No state is shared between methods beyond kind
 * itself. Each branch casts its untyped argument to the type it expects, so pairing an instance
 * with the wrong input fails with a ClassCastException at the cast. Methods with no when block
 * behave the same for every kind.
 */
package app.handlers

import G7.ThrowableClassifier
import G9.ProfileUpdate
import G9.ProfileSelection
import J9.StringUtils
import J9.DiffCallbackAdapter
import Q7.ScreenState
import bc.SettingsStore
import c3.RequestCallback
import c3.GraphRequest
import c3.HttpMethod
import c3.LogCategory
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.messaging.m_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Objects
import java.util.Optional
import app.action.FlowAction
import n8.ProfileAction
import n8.ProfileState
import app.signup.SignUpAction
import n9.MessageLevel
import org.json.JSONException
import q3.GraphLogger
import app.driver.ui.SignUpScreen
import app.driver.ui.ProfileScreen
import app.driver.ui.NameRowView
import th.Listener
import app.driver.services.ConnectionEvent
import app.sectionlist.SectionVisitor
import app.sectionlist.SectionDispatcher
import android.content.Context
import android.util.Log

// Each instance provides the behaviour selected by kind.
class ActionDispatcher(val kind: Int) : th.Callback<Any?>, Listener<Any?>, SectionVisitor, th.Condition, app.wrapper.VersionExtractor,
    k8.ItemComparator<Any?>, SectionDispatcher<Any?>, th.Combiner<Any?, Any?>, X5.InstanceFactory<Any?>, OnFailureListener,
    q3.FeatureCallback, B3.StringConverter<Any?> {

    /**
     * Ignores its argument and, whatever the kind, writes one fixed debug line through the logger
     * obtained for the connection manager class.
     */
    override fun accept(o: Any?) {
        logging.Logger2.getLogger(connection.ConnectionManager::class.java).debug("Connecting thread started.")
    }

    /**
     * Predicate selected by kind; any kind not listed below, including 0, falls through to the
     * sync-state comparison in the else branch.
     */
    override fun test(o: Any?): Boolean {
        when (kind) {
            // Passes only the network-connection-changed event, so every other connection event is
            // filtered out.
            1 -> return (o as ConnectionEvent) == ConnectionEvent.NETWORK_CONNECTION_CHANGED
            2 -> {
                val state = o as Oa.LoadState
                // Passes only a settled state: a load still running, or one that ended with an
                // error, both yield false.
                return !state.isLoading && !state.hasError
            }
            4 -> return o as Boolean
            8 -> return ThrowableClassifier.classify(o as Throwable) == 4
            // Inverse of kind 4, so this kind passes only false values.
            16 -> return !(o as Boolean)
            else -> {
                val change = o as e8.SyncState
                // Objects.equals treats two nulls as equal, so a change is reported only when the
                // current value differs from the original; null against a non-null value counts as
                // a change.
                return !Objects.equals(change.currentValue, change.original.value)
            }
        }
    }

    /**
     * Identity conversion: the input string is returned as it is.
     */
    override fun convert(value: String): Any? {
        return value
    }

    /**
     * Fills a row view from its item: kind 9 sets a name row, kind 12 a detail screen, and every
     * other kind a sign-up field row.
     */
    override fun bind(item: Any?, view: app.sectionlist.ItemView) {
        when (kind) {
            9 -> {
                val update = item as ProfileUpdate
                val text = (view as NameRowView).text
                val name = update.name
                text.showText(name)
                return
            }
            12 -> {
                val detail = item as Td.DetailItem
                val screen = view as ProfileScreen
                val header = screen.header
                // The header is cleared and hidden on every bind of this kind, whatever the item
                // holds.
                header.showText(null)
                header.setVisible(false)
                val title = detail.title
                val titleText = screen.titleText
                titleText.showText(title)
                // Each text line's visibility is derived from isNotBlank on the same text just
                // shown, so content and visibility are always set together.
                titleText.setVisible(StringUtils.isNotBlank(title))
                val subtitleText = screen.subtitleText
                val subtitle = detail.subtitle
                subtitleText.showText(subtitle)
                subtitleText.setVisible(StringUtils.isNotBlank(subtitle))
                val value = detail.value
                screen.valueView.setValue(value)
                return
            }
            else -> {
                val input = item as Zd.FieldItem
                val screen = view as SignUpScreen
                val labelText = screen.labelText
                val label = input.label
                labelText.showText(label)
                val statusView = screen.statusView
                statusView.showMessage(input.message)
                // The message is always shown; hasError only switches its level between ERROR and
                // NORMAL.
                statusView.setLevel(if (input.hasError) MessageLevel.ERROR else MessageLevel.NORMAL)
                return
            }
        }
    }

    /**
     * Same for every kind: writes the counter's count as decimal text, so a count of 3 shows "3".
     */
    override fun bindSection(item: app.sectionlist.SectionItem, view: app.sectionlist.SectionView) {
        val counter = item as P8.CounterItem
        val text = (view as SettingsStore).text
        val value = counter.count.toString()
        text.showText(value)
    }

    /**
     * Kind 5 compares two lists through the diff adapter; other kinds compare option items by id
     * alone, so two items with equal ids but different titles count as the same.
     */
    override fun areSame(o: Any?, o1: Any?): Boolean {
        when (kind) {
            5 -> {
                val list = o as List<*>
                val list1 = o1 as List<*>
                return StringUtils.listsEqual(list, list1, DiffCallbackAdapter(list, list1))
            }
            else -> {
                val item = o as ce.OptionItem
                val other = o1 as ce.OptionItem
                return item.id == other.id
            }
        }
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            // Optional.get throws NoSuchElementException on an empty Optional, so this kind
            // expects a present value.
            10 -> return (o as Optional<*>).get()
            11 -> {
                val selection = (o as J9.ValuePair<*, *>).second
                // A selection yields PROFILE_SELECTED carrying the selected id; a null second slot
                // falls back to PUBLIC_SIGN_UP with no id.
                return if (selection != null) {
                    ProfileState(ProfileAction.PROFILE_SELECTED, (selection as ProfileSelection).id)
                } else {
                    ProfileState(ProfileAction.PUBLIC_SIGN_UP, null)
                }
            }
            // Kinds 13 and 14 ignore the input and return the same Singles.just result around
            // zh.Signal.
            13 -> return app.telemetry.Singles.just(zh.Signal)
            14 -> return app.telemetry.Singles.just(zh.Signal)
            15 -> return FlowAction(SignUpAction.NAME_INPUT_COMPLETED, null)
            17 -> return FlowAction(SignUpAction.EMERGENCY_PHONE_INPUT_COMPLETED, null)
            // Kinds 22 and 23 wrap the screen state's item, giving an empty Optional when that
            // item is null.
            22 -> return Optional.ofNullable((o as ScreenState).item)
            23 -> return Optional.ofNullable((o as ScreenState).item)
            else -> {
                // Remaining kinds serialise the input with the encoder held in m_2.a into an
                // in-memory stream and return its bytes.
                val encoder = m_2.a
                val stream = ByteArrayOutputStream()
                try {
                    encoder.encode(o, stream)
                } catch (e: IOException) {
                }
                return stream.toByteArray()
            }
        }
    }

    /**
     * For every kind, ignores the component source and returns what the supplier in
     * ExecutorsRegistrar.c yields.
     */
    override fun create(container: app.adapters.ComponentSource): Any? {
        return ExecutorsRegistrar.c.get()
    }

    /**
     * Reports the app's minSdkVersion as text, for example "21"; a missing applicationInfo yields
     * an empty string.
     */
    override fun extract(context: Context): String {
        val applicationInfo = context.applicationInfo
        if (applicationInfo != null) {
            return applicationInfo.minSdkVersion.toString()
        }
        return ""
    }

    /**
     * Runs when a feature check completes: kind 25 does nothing with the flag, kind 28 requests
     * remote settings, and every other kind starts the event monitor.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            25 -> {
                val sdk = c3.SdkSettings
                return
            }
            28 -> {
                if (enabled) {
                    val behavior = LogCategory.APP_EVENTS
                    try {
                        val callback = RequestCallback(1)
                        // The path is a fixed segment plus the suffix from SdkSettings; the GET
                        // request hands its response to RequestCallback(1).
                        val request = GraphRequest(null, "/cloudbridge_settings" + c3.SdkSettings.getPathSuffix(), null, HttpMethod.GET, callback)
                        // The request is logged under APP_EVENTS before it is executed, with its
                        // text substituted for %s.
                        GraphLogger.log(behavior, "f3.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        request.execute()
                    } catch (e: JSONException) {
                        GraphLogger.log(behavior, "f3.c", " \n\nGraph Request Exception: \n=============\n%s\n\n ", Vh.Throwables.stackTraceOf(e))
                    }
                }
                return
            }
            else -> {
                if (enabled) {
                    val monitor = i3.EventMonitor
                    // CrashGuard gates the start: if it has disabled EventMonitor nothing runs,
                    // and any Throwable from start is passed to CrashGuard.handle with the class
                    // rather than thrown.
                    if (!v3.CrashGuard.isDisabled(i3.EventMonitor::class.java)) {
                        try {
                            i3.EventMonitor.enabled = true
                            i3.EventMonitor.start()
                        } catch (e: Throwable) {
                            v3.CrashGuard.handle(i3.EventMonitor::class.java, e)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Every kind logs a failed settings fetch under the FirebaseCrashlytics tag and does not
     * rethrow.
     */
    override fun onFailure(exc: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc)
    }
}
