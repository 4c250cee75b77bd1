package com.lanviren.taxi.android.presentation.pix

import androidx.appcompat.app.AppCompatActivity

/** A payment made with a code (Pix). */
open class PaymentWithCodeActivity : AppCompatActivity()
