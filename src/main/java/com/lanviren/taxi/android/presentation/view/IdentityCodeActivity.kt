package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity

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
}
