package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity

/** The sign-in status screen (blocked or demo account), opened for a result. */
open class SignInStatusActivity : AppCompatActivity()
