package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.session.SessionManager2
import app.session.di.SessionGraph
import app.verification.CodeVerificationPresenter
import com.lanviren.taxi.driver.DriverApp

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = DriverApp.from(this).appContext()
        presenter = CodeVerificationPresenter(SessionGraph.Host(context, context.sessionManager as SessionManager2, this)).also { it.attach() }
    }
}
