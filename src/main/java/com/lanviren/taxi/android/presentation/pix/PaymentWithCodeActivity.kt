package com.lanviren.taxi.android.presentation.pix

/** A payment made with a code (Pix); the wallet's top-up option list opens here too (NavigationConsumer 5). */
open class PaymentWithCodeActivity : screens.BaseActivity()
