package com.lanviren.taxi.android.presentation

import androidx.appcompat.app.AppCompatActivity

/** The screen that confirms a top-up before it is sent. */
open class TopUpConfirmationActivity : AppCompatActivity()
