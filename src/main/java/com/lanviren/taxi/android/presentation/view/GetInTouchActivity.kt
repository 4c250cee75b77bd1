package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity
import contact.ContactView

/** The get-in-touch screen: the driver writes to support from the mail app. */
open class GetInTouchActivity : AppCompatActivity(), ContactView
