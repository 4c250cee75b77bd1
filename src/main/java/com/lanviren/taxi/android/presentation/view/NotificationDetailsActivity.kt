package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity

/** One notification in full. */
open class NotificationDetailsActivity : AppCompatActivity()
