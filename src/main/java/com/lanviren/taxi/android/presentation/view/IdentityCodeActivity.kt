package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.events.CallEventType
import app.session.SessionManager2
import app.session.di.SessionGraph
import app.ui.Value
import app.verification.CodeVerificationPresenter
import app.verification.CodeVerificationViewState
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R

/** The screen where the driver enters the identity code, opened for a result. */
open class IdentityCodeActivity : AppCompatActivity(), app.verification.CodeVerificationContract {
    /** The code screen's view parts (title, sent-to line, subtitle, call prompt, code entry, error), made on first use; set when the screen is put together. */
    @JvmField
    var codeStore: app.lazy.LazyValue? = null
    @JvmField
    var viewState: app.lazy.LazyValue? = null
    @JvmField
    var messageStore: app.lazy.LazyValue? = null
    @JvmField
    var contactView: app.lazy.LazyValue? = null
    @JvmField
    var coordinator: app.lazy.LazyValue? = null
    @JvmField
    var resendStore: app.lazy.LazyValue? = null
    /** Shows the code verification's events on this screen; made with it, over the app's session. */
    @JvmField
    var presenter: CodeVerificationPresenter? = null

    /**
     * The view state's title, sent-to number, code (its length), error and resend hint show on the layout; the typed
     * code and the hint's tap go to the phone sign-in under way, which tells this screen its code and countdown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = DriverApp.from(this).appContext()
        val presenter = CodeVerificationPresenter(SessionGraph.Host(context, context.sessionManager as SessionManager2, this)).also { it.attach() }
        this.presenter = presenter
        setContentView(R.layout.identity_code_activity)
        val state = presenter.viewState as CodeVerificationViewState
        val root = window.decorView
        presenter.clock = app.util.Clock.SYSTEM
        presenter.hostView = object : app.widgets.HostView {
            override fun postDelayed(action: Runnable, delayMillis: Long) = root.postDelayed(action, delayMillis)
            override fun removeCallbacks(action: Runnable) = root.removeCallbacks(action)
        }
        presenter.currentState = app.verification.EnableSubmitAction(presenter).also { it.start() }
        val code = findViewById<EditText>(R.id.identity_code_input)
        val resend = findViewById<TextView>(R.id.identity_code_resend)
        fun <T> show(value: Value<T>, view: (T) -> Unit) = view(value.get()).also { value.listeners.add { view(it) } }
        show(state.titleField.value) { findViewById<TextView>(R.id.identity_code_title).text = it as CharSequence? }
        show(state.imageField.value) { findViewById<TextView>(R.id.identity_code_sent_to).text = it?.toString() }
        show(state.errorField.value) { findViewById<TextView>(R.id.identity_code_error).text = it as CharSequence? }
        show(state.codeField.maxLength) { code.filters = if (it != null) arrayOf(InputFilter.LengthFilter(it)) else arrayOf() }
        show(state.codeField.enabled) { code.isEnabled = it }
        show(state.hintField.value) { resend.text = it as CharSequence? }
        show(state.hintField.enabled) { resend.isEnabled = it }
        resend.setOnClickListener { state.hintField.clicks.e(Unit) }
        code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = state.codeField.text.set(s.toString())
        })
        val login = DriverApp.from(this).phoneLogin ?: return
        (presenter.bindings as app.binding.ActionStream).rx().subscribe { event ->
            when ((event as app.events.CallEvent).type) {
                CallEventType.CODE_CHANGED -> login.codeChanged(event.payload as String)
                CallEventType.NO_CODE -> login.requestCode()
                else -> finish()
            }
            if (login.completed) finish()
        }
        login.codeScreen = presenter
        login.show()
    }
}
