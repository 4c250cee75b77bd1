package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity

/** The user's notifications. */
open class NotificationsActivity : AppCompatActivity()
