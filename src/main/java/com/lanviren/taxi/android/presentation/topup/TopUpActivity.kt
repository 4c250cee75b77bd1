package com.lanviren.taxi.android.presentation.topup

import androidx.appcompat.app.AppCompatActivity

/** Topping up the wallet. */
open class TopUpActivity : AppCompatActivity()
