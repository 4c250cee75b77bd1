package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity

/** The screen where the driver enters the identity code, opened for a result. */
open class IdentityCodeActivity : AppCompatActivity()
