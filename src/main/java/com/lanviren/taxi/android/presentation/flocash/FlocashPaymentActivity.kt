package com.lanviren.taxi.android.presentation.flocash

import androidx.appcompat.app.AppCompatActivity

/** The Flocash payment page. */
open class FlocashPaymentActivity : AppCompatActivity()
