package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity
import app.contact.GetInTouchHost
import app.util.lazy.LazyValue
import contact.ContactView

/**
 * The get-in-touch screen: the driver writes to support from the mail app. Its title and bar
 * parts are made on first use (StateSelector reads them); they are set when the screen is put
 * together.
 */
open class GetInTouchActivity : AppCompatActivity(), ContactView, GetInTouchHost {
    @JvmField var firstTitleWidget: LazyValue? = null
    @JvmField var secondTitleWidget: LazyValue? = null
    @JvmField var firstActionBarWidget: LazyValue? = null
    @JvmField var secondActionBarWidget: LazyValue? = null
}
