package com.lanviren.taxi.android.presentation.credit_card.card3DS

import androidx.appcompat.app.AppCompatActivity

/** The card's 3-D Secure check page. */
open class Card3DSecureActivity : AppCompatActivity()
