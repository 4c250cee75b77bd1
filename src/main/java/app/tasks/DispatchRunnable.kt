/*
 * Runs one of many unrelated small jobs, chosen by the integer kind, by casting the three untyped
 * constructor arguments to the types that job expects and calling into them. Each branch of run
 * reads target, payload and extra in its own way, so the kind given at construction must match the
 * argument types or a ClassCastException is thrown at run time. The jobs include showing a dialog
 * from a DialogInfo, wrapping performance records in a MetricMessage, completing a Completer from
 * a function, reporting finished work to a WorkProcessor under its lock, logging personalization
 * choices, updating a push token and showing or hiding a message bar. Any kind without its own
 * branch falls to the else branch, which passes an InputStream to a LoadCallback.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.b0_2
import app.accounts.Account
import app.analytics.AnalyticsClient
import app.bars.BarController
import app.bottombar.MessageBarPresenter
import app.bottombar.VisibilityListener
import app.callbacks.PresenterCallback
import app.camera.CameraPreview
import app.camera.PreviewSurface
import app.clicklisteners.GuardedClickListener
import app.clicks.ActionClickListener
import app.client.ClientMonitor
import app.common.Holder
import app.futures.Completer
import app.concurrent.FutureHolder
import app.config.PersonalizationListener
import app.configdata.ConfigSnapshot
import app.connectivity.OfflineTracker
import app.consumers.VisibilityConsumer
import app.core.ClientRegistry
import app.core.ExtraParams
import app.core.WorkLauncher
import app.crash.CrashReporter
import app.dialoginfo.ActionInfo
import app.dialoginfo.ChoiceDialogInfo
import app.dialoginfo.DialogInfo
import app.dialoginfo.IconDialogInfo
import app.dialoginfo.InputDialogInfo
import app.dialoginfo.TextDialogInfo
import app.dialogs.ActionDialog
import app.dialogs.DialogDismissListener
import app.dialogs.DialogPresenter
import app.dialogs.DialogShowListener
import app.dialogs.InputDialog
import app.dialogtasks.DialogTask
import app.emoji.EmojiConfigs
import app.functions.Action
import app.inject.Provider
import app.inputs.InputTypes
import app.lang.UnsupportedTypeException
import app.loader.LoadCallback
import app.loader.LoadRequest
import app.loading.LoaderCallback
import app.logging.WorkLogger
import app.messagebar.BarMessage
import app.messagebar.MessageBarModel
import app.messages.PushTokenMessage
import app.metadata.CustomKeys
import app.perf.PerformanceSession
import app.proto.GaugeRecord
import app.proto.MetricMessage
import app.proto.NetworkRecord
import app.proto.ProcessState
import app.proto.TraceRecord
import app.runnables.TargetRunnable
import app.screens.DialogSettings
import app.session.ClientSession
import app.state.ConnectionState
import app.state.SyncStatus
import app.styling.ViewStyles
import app.text.TextUtil
import app.theme.Colors
import app.transitions.BarTransition
import app.transport.MetricTransport
import app.widgets.ImageLoader
import app.widgets.TextInput
import app.work.ExecutedListener
import app.work.StartToken
import app.work.WorkProcessor
import app.work.WorkRunner
import app.workspec.WorkSpecs
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFj1lSDK
import com.appsflyer.internal.AFj1vSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.SessionManager
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import java.io.InputStream
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Runs one of several tasks chosen by [kind], using [target], [payload] and [extra] as its inputs.
 */
class DispatchRunnable(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int,
) : Runnable
{
    // All state lives in the objects passed as target, payload and extra; this class only routes
    // them to the branch for kind.
    override fun run() {
        when (kind) {
            19 -> {
                // Kind 19 builds and shows a dialog: target says whether dialogs may be dismissed,
                // payload is the presenter that owns the current dialog, and extra is the info to
                // show; a null info makes the branch do nothing.
                val dismissible = (target as DialogSettings).dialogsDismissible
                val details = payload as DialogPresenter
                val dialogInfo = extra as DialogInfo?
                if (dialogInfo != null) {
                    // The old dialog is dismissed before currentInfo is replaced, so the presenter
                    // never records the new info while the previous dialog is still open.
                    details.dismissCurrent()
                    details.currentInfo = dialogInfo
                    val manager = details.manager
                    val context = details.context
                    val listener = details.listener
                    // The concrete DialogInfo subtype picks the layout and controls; any other
                    // subtype throws UnsupportedTypeException before anything is shown or stored.
                    val dialog: ActionDialog = when (dialogInfo) {
                        is ActionInfo -> {
                            val dialog = ActionDialog(context, manager, listener)
                            dialog.setBody(dialogInfo.body)
                            val button = dialogInfo.button
                            // The presenter keeps the original button objects in actions, while
                            // the dialog itself only receives their action parts.
                            details.actions = listOf(button)
                            dialog.setActions(listOf(button.action))
                            dialog
                        }

                        is IconDialogInfo -> {
                            // This variant uses the constructor with two extra resource ids, and
                            // every view lookup below is null-safe, so a layout that lacks a view
                            // simply skips that step.
                            val dialog = ActionDialog(context, 2131886379, 2131492960, manager, listener)
                            dialogInfo.icon?.let { imageSource ->
                                dialog.contentView?.findViewById<ImageView>(2131296619)?.let { image ->
                                    ImageLoader(image, 0).load(imageSource)
                                }
                            }

                            dialog.setBody(dialogInfo.body)
                            // The title view is always passed null, while the message view below
                            // gets dialogInfo.message.
                            dialog.contentView?.findViewById<TextView>(2131296625)?.let { title ->
                                ActionDialog.setOptionalText(title, null)
                            }

                            dialog.contentView?.findViewById<TextView>(2131296611)?.let { message ->
                                ActionDialog.setOptionalText(message, dialogInfo.message)
                            }

                            // With a close button, its action is registered and the close icon is
                            // shown with a GuardedClickListener bound to this dialog; without one,
                            // the icon is hidden.
                            val button = dialogInfo.closeButton?.action
                            if (button != null) {
                                dialog.setCloseAction(button)
                                dialog.contentView?.findViewById<ImageView>(2131296615)?.let { icon ->
                                    icon.setOnClickListener(GuardedClickListener(DialogTask(4, dialog, button)))
                                    icon.visibility = View.VISIBLE
                                }
                            } else {
                                dialog.contentView?.findViewById<ImageView>(2131296615)?.visibility = View.GONE
                            }

                            // rawButtons is mapped to actions for the dialog and stored unmapped
                            // on the presenter, so both lists keep the same order and length.
                            val rawButtons = dialogInfo.buttons
                            val buttons = rawButtons.map { it.action }
                            dialog.setActions(buttons)

                            details.actions = rawButtons
                            dialog
                        }

                        is InputDialogInfo -> {
                            val dialog = InputDialog(context, manager, listener, 0)
                            // The initial value is written both to the presenter and into the
                            // input field, so the two start equal.
                            details.inputValue = dialogInfo.value
                            val viewPresenter = dialog.inputField as TextInput
                            viewPresenter.setValue(dialogInfo.value)
                            viewPresenter.setHint(dialogInfo.hint)
                            val pattern = dialogInfo.pattern
                            // An empty pattern leaves the field's pattern unset instead of
                            // applying an empty one.
                            if (pattern.isNotEmpty()) {
                                viewPresenter.setPattern(pattern)
                            }
                            InputTypes.instance
                            viewPresenter.setInputKind(
                                android.support.v4.media.session.b_2.C(dialogInfo.inputType.toInt())
                            )
                            viewPresenter.onChange = PresenterCallback(details, 6)
                            details.attachActions(dialog, dialogInfo)
                            dialog
                        }

                        is TextDialogInfo -> {
                            val dialog = ActionDialog(context, manager, listener)
                            dialog.setBody(dialogInfo.body)
                            details.attachActions(dialog, dialogInfo)
                            dialog
                        }

                        is ChoiceDialogInfo -> {
                            // Choice dialogs collect, in order, the choice buttons, the optional
                            // dismiss button and then the footer button into one list for the
                            // presenter; for example, two choices plus a dismiss button give a
                            // list of four with the footer last, or three without the dismiss
                            // button.
                            val dialog = InputDialog(context, manager, listener, 1)
                            dialog.setBody(dialogInfo.body)
                            val list = ArrayList<Any?>()
                            val rawButtons = dialogInfo.buttons
                            list.addAll(rawButtons)
                            dialog.setActions(rawButtons.map { it.action })

                            val dismissButton = dialogInfo.dismissButton
                            if (dismissButton != null) {
                                dialog.setDismissAction(dismissButton.action)
                                list.add(dismissButton)
                            }

                            val footerButton = dialogInfo.footerButton
                            // footerButton is read without a null check; only the lookup of its
                            // view is null-checked.
                            val footerAction = footerButton.action
                            dialog.contentView?.findViewById<TextView>(2131296624)?.let { footer ->
                                val style = Colors.accent
                                // The footer text is colored from Colors.accent resolved against
                                // the footer's own context, then shown with an ActionClickListener
                                // bound to this dialog and its footer action.
                                footer.setTextColor(style.resolve(footer.context))
                                footer.text = footerAction.label
                                footer.visibility = View.VISIBLE
                                footer.setOnClickListener(ActionClickListener(2, dialog, footerAction))
                                ViewStyles.tintBackground(footer, 2131100550)
                            }

                            // The footer button is added even when its view was not found, so the
                            // list length does not depend on the layout.
                            list.add(footerButton)
                            details.actions = list
                            dialog
                        }

                        else -> throw UnsupportedTypeException("No such dialog info type")
                    }
                    // Only false is pushed to the dialog; when dismissible is true, the dialog
                    // keeps whatever value it already had.
                    if (!dismissible) {
                        dialog.dismissible = false
                    }

                    // setCancelable(false) is applied in every case, independent of the
                    // dismissible flag.
                    dialog.setCancelable(false)
                    dialog.setHeader(dialogInfo.header)
                    // Both listeners receive the presenter and this info, so show and dismiss
                    // events can be tied to the info that produced the dialog.
                    dialog.setOnShowListener(DialogShowListener(dismissible, details, dialogInfo))
                    dialog.setOnDismissListener(DialogDismissListener(details, dialogInfo))
                    dialog.present()

                    // The dialog is stored only after present returns, and the next kind-19 run
                    // dismisses the current dialog before showing its own.
                    details.currentDialog = dialog
                }
            }

            // Kinds 9, 10 and 11 share one shape: a fresh MetricMessage builder gets a trace,
            // network or gauge record respectively and is enqueued on the transport together with
            // the process state in extra.
            9 -> {
                val holder = target as MetricTransport
                val builder = MetricMessage.newBuilder()
                // copyOnWrite runs before the static setter writes into builder.instance,
                // following the protobuf-lite builder pattern, so the record lands in the
                // builder's own message.
                builder.copyOnWrite()
                MetricMessage.setTrace(builder.instance as MetricMessage, payload as TraceRecord)
                holder.enqueue(builder, extra as ProcessState)
            }

            10 -> {
                val holder = target as MetricTransport
                val builder = MetricMessage.newBuilder()
                builder.copyOnWrite()
                MetricMessage.setNetwork(builder.instance as MetricMessage, payload as NetworkRecord)
                holder.enqueue(builder, extra as ProcessState)
            }

            11 -> {
                val holder = target as MetricTransport
                val builder = MetricMessage.newBuilder()
                builder.copyOnWrite()
                MetricMessage.setGauge(builder.instance as MetricMessage, payload as GaugeRecord)
                holder.enqueue(builder, extra as ProcessState)
            }

            // Kinds 15 and 14 complete the Completer only while the AtomicBoolean in target is
            // false; when it is already set, the completer is left untouched and the function
            // never runs.
            15 -> {
                val promise = payload as Completer
                val callable = extra as Function0<*>
                if (!(target as AtomicBoolean).get()) {
                    try {
                        // Any Throwable from the function is caught and delivered as the
                        // completer's exception instead of escaping run.
                        promise.set(callable.invoke())
                    } catch (throwable: Throwable) {
                        promise.setException(throwable)
                    }
                }
            }

            // Kind 14 runs an Action that has no result and completes with null once it returns.
            14 -> {
                val promise = payload as Completer
                val callable = extra as Action
                if (!(target as AtomicBoolean).get()) {
                    try {
                        callable.invoke()
                        promise.set(null)
                    } catch (throwable: Throwable) {
                        promise.setException(throwable)
                    }
                }
            }

            // Kind 17 waits for a work future, then, while holding the processor lock, removes the
            // finished runner and notifies every ExecutedListener.
            17 -> {
                val scheduler = target as WorkProcessor
                // reschedule starts as true and keeps that value if the wait is interrupted or the
                // future fails; otherwise it takes the future's Boolean result.
                var reschedule = true
                val waitResult = payload as FutureHolder
                val workItem = extra as WorkRunner

                try {
                    // This call waits until the future finishes, so this branch blocks its thread
                    // for the length of the work.
                    val taskResult = waitResult.future.get() as Boolean
                    reschedule = taskResult
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }

                synchronized(scheduler.lock) {
                    val workSpec = WorkSpecs.generationalId(workItem.workSpec)
                    val workSpecId = workSpec.specId
                    val executing = scheduler.findRunner(workSpecId)
                    // The runner is removed only if the processor still maps this id to this exact
                    // instance, compared by identity, so a newer runner registered under the same
                    // id is kept.
                    if (executing === workItem) {
                        scheduler.removeRunner(workSpecId)
                    }

                    WorkLogger.get().debug(
                        WorkProcessor.TAG,
                        "${WorkProcessor::class.java.simpleName} $workSpecId executed; reschedule = $reschedule",
                    )

                    // Listeners are called inside the synchronized block, so each runs while
                    // scheduler.lock is held.
                    for (listener in scheduler.listeners as ArrayList<ExecutedListener>) {
                        listener.onExecuted(workSpec, reschedule)
                    }
                }
            }

            18 -> {
                // Kind 18 passes a start token and extra parameters to the launcher's processor.
                val wrapper = target as WorkLauncher
                val startToken = payload as StartToken
                val extras = extra as ExtraParams
                (wrapper.processor as WorkProcessor).startWork(startToken, extras)
            }

            12 -> {
                // Kind 12 hands the camera to the pending callback if one is set, clears it so it
                // fires once, then shows the preview surface in the container.
                val view = target as CameraPreview
                (view.cameraCallback.get() as Function1<Camera, *>?)?.invoke(extra as Camera)
                view.cameraCallback.clear()
                val previewLayout = view.container
                // removeAllViews runs before addView, so the container ends up holding only the
                // preview surface.
                previewLayout.removeAllViews()
                previewLayout.addView(payload as PreviewSurface)
            }

            21 -> {
                // Kinds 21 and 22, like the else branch, take the LoadCallback from the Holder's
                // first value and give it the LoadRequest together with an error, a string or an
                // InputStream respectively.
                val scope = (target as Holder).first as LoadCallback
                val payload = payload as LoadRequest
                val error = extra as Throwable
                scope.onError(payload, error)
            }

            22 -> {
                val scope = (target as Holder).first as LoadCallback
                val payload = payload as LoadRequest
                val sourcePath = extra as String
                scope.onText(payload, sourcePath)
            }

            16 -> {
                // Kind 16 logs a personalization assignment for experimentName only when an
                // analytics client is available, both snapshot collections are non-empty, the name
                // has a variant and that variant's choiceId is non-empty.
                val facade = target as PersonalizationListener
                val experimentName = payload as String
                val experiment = extra as ConfigSnapshot
                val payloadBuilder = facade.personalization
                val firebaseApp = (payloadBuilder.first as Provider).get() as AnalyticsClient?
                if (firebaseApp != null) {
                    val variants = experiment.personalizationMetadata
                    // Each check simply falls through when it fails, so nothing is logged and
                    // nothing is recorded when any piece is missing.
                    if (variants.length() >= 1) {
                        val metadata = experiment.configs
                        if (metadata.length() >= 1) {
                            val variant = variants.optJSONObject(experimentName)
                            if (variant != null) {
                                val newChoice = variant.optString("choiceId")
                                if (!newChoice.isEmpty()) {
                                    val previousChoices = payloadBuilder.second as MutableMap<Any?, Any?>

                                    // Log each choice for an experiment only once
                                    synchronized(previousChoices) {
                                        // The compare and the store happen under one lock, so a
                                        // choice is logged only when it differs from the stored
                                        // one: reporting A, then A again, then B, then A logs A,
                                        // skips the second A, logs B and logs A again.
                                        if (newChoice == previousChoices[experimentName]) {
                                            return
                                        } else {
                                            previousChoices[experimentName] = newChoice
                                        }
                                    }

                                    val payloadBundle = Bundle()
                                    payloadBundle.putString("arm_key", experimentName)
                                    // arm_value comes from the configs snapshot under the same
                                    // key, while the other fields come from the variant; a missing
                                    // armIndex is sent as -1.
                                    payloadBundle.putString("arm_value", metadata.optString(experimentName))
                                    payloadBundle.putString("personalization_id", variant.optString("personalizationId"))
                                    payloadBundle.putInt("arm_index", variant.optInt("armIndex", -1))
                                    payloadBundle.putString("group", variant.optString("group"))

                                    // Two events are sent in order: first the assignment details,
                                    // then one carrying only the choice id.
                                    firebaseApp.logEvent("fp", "personalization_assignment", payloadBundle)

                                    val exposureBundle = Bundle()
                                    exposureBundle.putString("_fpid", newChoice)
                                    firebaseApp.logEvent("fp", "_fpc", exposureBundle)
                                }
                            }
                        }
                    }
                }
            }

            0 -> {
                // Kind 0 loads emoji font metadata on the executor given in extra and reports the
                // outcome through the loader callback.
                val compat = target as EmojiFontLoader
                val callback = payload as LoaderCallback
                val executor = extra as ThreadPoolExecutor
                try {
                    // A null provider becomes a RuntimeException so it reaches the same catch as
                    // every other failure.
                    val provider = EmojiConfigs.create(compat.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    // The same metadataLoader is cast to two types: first to set its executor
                    // under its lock, then to start loading with that executor already in place.
                    val fontLoader = provider.metadataLoader as FontMetadataLoader
                    synchronized(fontLoader.lock) { fontLoader.executor = executor }
                    val contentProvider = provider.metadataLoader as MetadataLoader

                    // On the success path the executor is not shut down here; ExecutorLoadCallback
                    // receives it along with the callback.
                    contentProvider.load(ExecutorLoadCallback(callback, executor))
                } catch (throwable: Throwable) {
                    // On any failure the callback is told first, and then the executor is shut
                    // down.
                    callback.onFailed(throwable)
                    executor.shutdown()
                }
            }

            1 -> {
                // Kind 1 sets the tracker offline only when the monitor is not stopped, the
                // session is OFFLINE and its sync status is absent or not synced; this branch
                // never sets the flag back to false.
                if (!(target as ClientMonitor).stopped) {
                    val session = payload as ClientSession
                    val status = session.syncStatus as SyncStatus?
                    if (session.connectionState == ConnectionState.OFFLINE && (status == null || !status.synced)) {
                        (extra as OfflineTracker).state.offline = true
                    }
                }
            }

            2 -> {
                // Kind 2 ends the transition of the view in payload on its container before
                // passing the effect on.
                val container = target as ViewGroup
                val effect = extra as androidx.fragment.app.f_2
                container.endViewTransition(payload as View)
                (effect.c.b as b0_2).c(effect)
            }

            3 -> SessionManager.b(
                target as SessionManager,
                payload as Context,
                extra as PerformanceSession,
            )

            13 -> {
                // Kind 13 qualifies the raw id in extra and sends a PushTokenMessage only when it
                // differs from the session's stored token.
                val owner = target as ClientRegistry
                val token = payload as Account
                val tokenStorage = owner.obtain(token)
                val instanceId = TextUtil.qualify("com.firebase.push", extra as String)
                // Objects.equals copes with a null stored token, so a session without a token gets
                // the new one and a message.
                if (!Objects.equals(instanceId, tokenStorage.session.pushToken)) {
                    val session = tokenStorage.session
                    session.pushToken = instanceId
                    val message = PushTokenMessage()
                    message.token = instanceId
                    session.send(message)
                }
                owner.release(token)
            }

            // Kinds 4, 5 and 6, like kind 3, hand straight to a static method with target first
            // and the other two arguments after it.
            4 -> AFb1tSDK.a(target as AFb1tSDK, payload as Context, extra as Intent)
            8 -> {
                // Kind 8 writes one custom key and value into the crash reporter's metadata.
                val entryKey = payload as String
                val entryValue = extra as String
                val attributes = (target as CrashReporter).controller
                try {
                    (attributes.metadata.customKeys as CustomKeys).put(entryKey, entryValue)
                } catch (error: IllegalArgumentException) {
                    val context = attributes.context
                    // 2 is ApplicationInfo.FLAG_DEBUGGABLE: debuggable builds rethrow
                    if (context != null && (2 and context.applicationInfo.flags) != 0) {
                        throw error
                    }
                    // Outside debuggable builds, or when the context is null, the error is only
                    // logged and the key is dropped.
                    Log.e(
                        "FirebaseCrashlytics",
                        "Attempting to set custom attribute with null key, ignoring.",
                        null,
                    )
                }
            }

            5 -> AFd1bSDK.c(target as AFd1bSDK, payload as Throwable, extra as String)
            6 -> AFj1lSDK.d(target as AFj1lSDK, payload as AFj1vSDK, extra as Runnable)

            7 -> {
                // Kind 7 handles the intent and settles the task source in a finally block, so
                // waiters are released even when handleIntent throws; that exception still
                // propagates out of run.
                val service = target as com.google.firebase.messaging.g_2
                val intent = payload as Intent
                val taskSource = extra as TaskCompletionSource<Void?>
                try {
                    service.handleIntent(intent)
                } finally {
                    taskSource.setResult(null)
                }
            }

            20 -> {
                // Kind 20 shows a message bar when the message has text and hides the bar when the
                // text is null.
                val renderer = target as MessageBarModel
                val message = extra as BarMessage
                val title = message.text
                // renderTask is created up front but is posted only on the show path.
                val renderTask = TargetRunnable(renderer, 15)
                val presenter = payload as MessageBarPresenter
                val requestId = message.requestId
                val rendered = presenter.view
                if (title != null) {
                    val visibilityConsumer = VisibilityConsumer(requestId, 1, presenter)
                    val root: CoordinatorLayout = rendered.root
                    val messageLayout = LayoutInflater.from(root.context).inflate(
                        2131493060,
                        root,
                        false,
                    ) as MessageBottomBarLayout

                    messageLayout.setText(title)
                    messageLayout.setSuccess(message.success)
                    // Any pending hide from an earlier message is removed first, so only the
                    // latest hideDelay counts: a message at 0 ms with a 3000 ms delay, followed by
                    // one at 1000 ms with 3000 ms, hides at 4000 ms, not 3000 ms.
                    val job = rendered.hideRunnable
                    val viewHandler = rendered.handler
                    if (job != null) {
                        (viewHandler.value as Handler).removeCallbacks(job)
                        rendered.hideRunnable = null
                    }
                    rendered.hideRunnable = renderTask
                    (viewHandler.value as Handler).postDelayed(renderTask, message.hideDelay)
                    val messageView = BarTransition(root, messageLayout, true)
                    // Both visibility listeners wrap the same consumer, with codes 0 and 1, so
                    // show and hide events report against the same requestId.
                    val onShown = VisibilityListener(visibilityConsumer, 0)
                    val onHidden = VisibilityListener(visibilityConsumer, 1)
                    BarController.show(rendered.barController, messageView, null, onShown, onHidden, 2)
                } else {
                    // The hide path also cancels any pending timed hide and clears hideRunnable
                    // before hiding the bar at once.
                    val job = rendered.hideRunnable
                    if (job != null) {
                        (rendered.handler.value as Handler).removeCallbacks(job)
                        rendered.hideRunnable = null
                    }
                    rendered.barController.hide()
                }
            }

            else -> ((target as Holder).first as LoadCallback).onStream(payload as LoadRequest, extra as InputStream)
        }
    }

    // Fixes kind to 15, so callers supply only the cancel flag, the completer and the function.
    constructor(
        cancelled: AtomicBoolean,
        completer: Completer,
        function: Function0<*>,
    ) : this(cancelled, completer, function, 15)

}
