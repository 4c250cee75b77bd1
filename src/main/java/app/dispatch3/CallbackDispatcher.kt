/*
 * Routes callbacks from many listener, binder and emitter interfaces through one object that holds
 * a target and an integer kind. accept and bind switch on kind to pick the target type, the
 * payload type and the action. Most other interface methods ignore kind and cast target to one
 * fixed type. The target and the kind must therefore match the interface the dispatcher is
 * registered as. A mismatch surfaces only as a ClassCastException when the callback fires, not at
 * construction.
 */
package app.dispatch3

import P0.i_2
import P0.j_2

import W.m_2

import analytics.DeviceInfo

import android.view.View

import app.dispatch2.BaseBinder
import app.driver.details.UserInfoPresenter
import app.driver.ui.SelectionViewHolder
import app.driver.ui.SpeakerViewHolder
import app.handlers.EmitterTask
import app.imagepicker.ImagePickerPresenter
import app.state2.CodeState
import app.state2.PhoneVerificationEvent
import app.state2.ResultEvent
import app.telemetry.ByteUtils
import app.ui.presenter.SettingsBinder

import binding.ItemBinder
import binding.ItemView
import binding.ListPosition

import callbacks.SuccessHandler

import cards.CardItem

import cardviews.CardViewHolder

import cells.ChoiceViewHolder
import cells.RecordViewHolder

import choices.ChoiceType

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout

import common.Tuple

import dates.DateChecks

import events.LoginEvent

import feed.FeedBinder
import feed.FeedScreen

import hints.FailureHandler

import icons.IconSetter

import inflation.ViewBinder

import java.io.IOException
import java.util.TimeZone

import connection.Connection

import listing.ChoiceItem

import localized.LocalizedBinder

import login.BaseLoginPresenter
import login.CodeRequestPresenter
import login.LoginFlowState
import login.ResultPresenter
import login.SignInPresenter

import okhttp3.Call
import okhttp3.EventListener

import phone.CodeConfirmationPresenter
import phone.CodeErrors
import phone.PhoneLoginPresenter
import phone.PhoneVerificationPresenter

import prefs.SettingsHolder

import recordbinding.RecordBinder

import records.RecordItem

import recovery.PasswordResetPresenter

import rows.RowBinder

import speakers.SpeakerItem

import storage.KeyValueStore

import sync.ListRefresher
import sync.StateRefresher

import th.f_2
import th.h_2

import app.coroutines4.I_2

import uikit.FieldState
import viewstate.ProgressStateKey
import uikit.ScrollController

import verification.SelectedOption
import verification.VerificationCodeResponse
import verification.VerificationError

class CallbackDispatcher : OnSuccessListener<Any?>,
    OnFailureListener,
    EventListener.Factory,
    h_2<Any, Any>,
    qh.c_2,
    f_2<Any>,
    ItemBinder,
    j_2<Any?>,
    ViewBinder {

    /**
     * Selects the branch in accept, bind and onFailure; any value without its own branch falls
     * through to that method's else branch.
     */
    val kind: Int
    /**
     * Each callback casts this to the type it needs, so one instance serves only the callbacks
     * that agree on that type.
     */
    @JvmField val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 28 has no named branch in any when; removeSelf is the method that expects a Function2
     * target.
     */
    constructor(function: Function2<*, *, *>) : this(function, 28)

    /**
     * Adds the view to the container and stores it, plus three children found by id, in the
     * container's holders. It then fades the view in over 200 ms. The view must be a
     * TextFieldLayout or the cast fails.
     */
    override fun bindView(view: View) {
        val container = target as PhoneInputContainer
        container.addView(view)
        container.layoutHolder.set(view as TextFieldLayout)
        container.flagHolder.set(view.findViewById<View>(2131297581))
        container.inputHolder.set(view.findViewById<View>(2131297580))
        container.errorHolder.set(view.findViewById<View>(2131297578))
        // Alpha is zeroed before start so the animation always runs from fully transparent to
        // opaque.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(200L).start()
    }

    @Throws(IOException::class)
    override fun accept(o: Any) {
        // Each kind casts o to its own payload type, so the emitted value must match the kind
        // chosen at construction.
        when (kind) {
            7 -> (target as ListRefresher).refresh()
            8 -> (target as StateRefresher).refresh()
            10 -> {
                val connection = target as Connection
                // The closed check keeps close() from running a second time.
                if (!connection.closed) {
                    connection.close()
                }
            }
            12 -> {
                // The tuple's first slot holds the new item list, and its second holds an optional
                // scroll position.
                val update = o as Tuple
                val binder: BaseBinder = target as FeedBinder
                val items = update.first as List<Any?>
                val position = update.second as ListPosition?
                if (items.isNotEmpty()) {
                    val screen = binder.host as FeedScreen
                    screen.adapter.setItems(items)
                    val controller = screen.adapter
                    controller.pendingPosition = position
                    val scroller = controller.scroller as ScrollController?
                    // Scroll right away when possible; otherwise the position stays pending.
                    if (scroller != null && position != null) {
                        scroller.scrollTo(position)
                        controller.pendingPosition = null
                    }
                }
            }
            14 -> (target as BaseLoginPresenter).onEvent(o as LoginEvent)
            15 -> {
                val presenter: BaseLoginPresenter = target as ResultPresenter
                // true maps to SHOW_SUCCESS and false to SHOW_ERROR.
                presenter.notifyEvent(if (o as Boolean) ResultEvent.SHOW_SUCCESS else ResultEvent.SHOW_ERROR)
            }
            17 -> {
                val presenter = target as SignInPresenter
                // The flag is set before the event is sent, so it already reads true when
                // SHOW_PROGRESS goes out.
                presenter.inProgress = true
                presenter.notifyEvent(ProgressStateKey.SHOW_PROGRESS)
            }
            // The presenter's parent must be a UserInfoPresenter.
            18 -> ((target as CodeRequestPresenter).parent as UserInfoPresenter).setLoading(true)
            19 -> (target as PasswordResetPresenter).logger.error("Error on send password request.", o as Throwable)
            23 -> (target as ImagePickerPresenter).updateImages(o as List<Any?>)
            24 -> {
                // Every value reaching this branch is shown as a code mismatch, and o itself is
                // never read.
                val error = VerificationError.CODE_DOES_NOT_MATCH
                CodeErrors.show((target as CodeConfirmationPresenter).codeInput, error)
            }
            25 -> {
                val response = o as VerificationCodeResponse
                val presenter = target as PhoneVerificationPresenter
                val codeLength = response.codeLength
                // A codeLength of 0 is ignored, and SET_CODE is sent only on a real change. For
                // example, with the presenter at 4 and a response of 6, the length becomes 6 and
                // SET_CODE carries the entered code with 6. A second response of 6 sends nothing.
                if (codeLength != 0 && presenter.codeLength != codeLength) {
                    presenter.codeLength = codeLength
                    presenter.sendEvent(PhoneVerificationEvent.SET_CODE, CodeState(presenter.enteredCode, codeLength))
                }
                // This runs before and apart from the status handling, so one response can both
                // show an error and start a countdown.
                val error = ByteUtils.toVerificationError(response)
                if (error != null) {
                    presenter.sendEvent(PhoneVerificationEvent.SHOW_VERIFICATION_ERROR, error)
                }
                // The branch depends on the status's enum position, and positions not listed do
                // nothing.
                when (response.status.ordinal) {
                    // Positions 1 and 4 both restart the countdown. retryDelay computes the delay
                    // from the response's resend timeout and request time.
                    1, 4 -> presenter.startCountdown(presenter.retryDelay(response.resendTimeout, response.requestTime))
                    // The exception propagates out of accept to whatever delivered the response.
                    2 -> throw RuntimeException("NotRequired verification code on login by phone")
                    3 -> presenter.logger.warn(
                        "InvalidPhoneNumber error have received after requesting verification code by call provider. response = $response"
                    )
                    9 -> presenter.notifyEvent(PhoneVerificationEvent.NOTIFY_CALL_NOT_AVAILABLE)
                }
            }
            else -> {
                // Every kind without its own branch lands here and needs a LoginFlowState payload
                // and a PhoneLoginPresenter target.
                val state = o as LoginFlowState
                val presenter = target as PhoneLoginPresenter
                // The account is copied on every update, but complete() runs only once the state
                // reports finished.
                presenter.session.account = state.account
                if (state.finished) {
                    presenter.complete()
                }
            }
        }
    }

    /**
     * Fills four DeviceInfo fields from the store, passing null as each default, and returns the
     * same instance rather than a copy.
     */
    override fun apply(o: Any): Any {
        val info = o as DeviceInfo
        val store = (target as SettingsHolder).store as KeyValueStore
        info.appsFlyerId = store.getString("APPSFLYER_DEVICE_ID_TAG", null)
        info.advertisingId = store.getString("ADVERTISING_ID_TAG", null)
        info.osVersion = store.getString("OS_VERSION_TAG", null)
        info.firebaseInstanceId = store.getString("FIREBASE_APP_INSTANCE_ID_TAG", null)
        return info
    }

    /**
     * The emitter is stored before start(), so the task already holds it when it begins running.
     */
    override fun b(emitter: io.reactivex.rxjava3.core.CompletableEmitter) {
        val task = target as EmitterTask
        task.emitter = emitter
        task.start()
    }

    // Drops the first registration of this observer from the shared observer list.
    fun removeSelf() {
        // Only a dispatcher built with the single-argument constructor has a Function2 target.
        val observer = target as Function2<*, *, *>
        // The read of the list and the write of the new list share one lock, so no other thread
        // holding that lock can change the list in between.
        synchronized(m_2.b) {
            m_2.g = m_2.g - observer
        }
    }

    /**
     * Hands the completer and the deferred to a handler registered for the deferred's completion.
     * The returned string is a fixed label, not a result.
     */
    override fun d(completer: i_2<Any?>): Any? {
        val deferred = target as I_2
        deferred.invokeOnCompletion(F0.e_2(6, completer, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * Each kind casts item and view to the row and holder types its branch expects.
     */
    override fun bind(item: Any?, view: ItemView) {
        when (kind) {
            9 -> {
                val card = item as CardItem
                val binder: BaseBinder = target as RowBinder
                val holder = view as CardViewHolder
                val icon = holder.icon
                IconSetter.set(binder.icons, ByteUtils.iconKey(card.iconSource), icon)
                val title = holder.title
                title.setText(card.title)
                val subtitle = holder.subtitle
                subtitle.setText(card.subtitle)
                // The subtitle switches to the error state when the card has an error; otherwise
                // it uses the normal state.
                subtitle.setState(if (card.hasError) FieldState.ERROR else FieldState.NORMAL)
                holder.badge.setVisible(card.showBadge)
                val cancellable = card.cancellable
                val repeatable = card.repeatable
                // The actions area shows if the card is cancellable, editable or repeatable, but
                // the button needs repeatable or cancellable. An editable-only card shows the area
                // with its button hidden.
                holder.actions.setVisible(cancellable || card.editable || repeatable)
                val button = holder.button
                if (!repeatable && !cancellable) {
                    button.setVisible(false)
                } else {
                    button.setVisible(true)
                    val localization = binder.localization
                    // The repeat label wins when a card is both repeatable and cancellable.
                    button.setText(
                        if (repeatable) localization.strings().repeatLabel() else localization.strings().cancelLabel()
                    )
                }
            }
            20 -> {
                val speaker = item as SpeakerItem
                val binder: BaseBinder = target as SettingsBinder
                val holder = view as SpeakerViewHolder
                IconSetter.set(binder.icons, "IC_SPEAKER", holder.icon)
                holder.title.setText(speaker.device.name)
            }
            21 -> {
                val option = item as SelectedOption?
                val binder: BaseBinder = target as RowBinder
                val holder = view as SelectionViewHolder
                val title = holder.title
                // A null option shows the select prompt and a chevron icon. A chosen option shows
                // its own title, and the icon is hidden and cleared.
                title.setText(if (option != null) option.title else binder.localization.strings().selectPrompt())
                val icon = holder.icon
                icon.setVisible(option == null)
                icon.setImage(if (option == null) binder.icons.get("IC_CHEVRON_RIGHT") else null)
            }
            22 -> {
                val choice = item as ChoiceItem
                val binder: LocalizedBinder = target as SettingsBinder
                val holder = view as ChoiceViewHolder
                holder.icon.setVisible(false)
                val title = holder.title
                val type = choice.type as ChoiceType
                // Enum positions 0 to 3 get localized titles; any later position shows the enum's
                // toString.
                val text = when (type.ordinal) {
                    0 -> binder.strings().firstChoiceTitle()
                    1 -> binder.strings().secondChoiceTitle()
                    2 -> binder.strings().thirdChoiceTitle()
                    3 -> binder.strings().fourthChoiceTitle()
                    else -> type.toString()
                }
                title.setText(text)
                holder.subtitle.setVisible(false)
                holder.checkmark.setVisible(choice.checked as Boolean)
            }
            else -> {
                val recordItem = item as RecordItem
                val binder: BaseBinder = target as RecordBinder
                val timestamp = recordItem.record.timestamp
                // Shift the timestamp by the default time zone offset before formatting.
                val localTime = timestamp - TimeZone.getDefault().getOffset(timestamp)
                val holder = view as RecordViewHolder
                val dateText = holder.dateText
                val localization = binder.localization
                // Same-day records show only the time and older ones the date, both formatted from
                // the shifted value.
                val formatted = if (DateChecks.isToday(localTime)) {
                    localization.formats().timeFormat.format(localTime)
                } else {
                    localization.formats().dateFormat.format(localTime)
                }
                dateText.setText(formatted)
                val label = holder.label
                label.setText(localization.strings().pendingLabel())
                val record = recordItem.record
                // The pending label is visible only while the record is unconfirmed.
                label.setVisible(!record.confirmed)
                holder.description.setText(record.description)
            }
        }
    }

    /**
     * Every call gets the same listener instance, and the call argument is not used.
     */
    override fun create(call: Call): EventListener = target as EventListener

    /**
     * Kind 1 forwards the exception to the handler; every other kind only logs it.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            1 -> (target as FailureHandler).invoke(exception)
            else -> (target as AuthActivity).logger.error("Phone Number Hint failed", exception)
        }
    }

    /**
     * Every kind forwards the result unchanged to the SuccessHandler target.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            0 -> (target as SuccessHandler).invoke(o)
            else -> (target as SuccessHandler).invoke(o)
        }
    }
}
