package com.lanviren.taxi.android.presentation.creditcards

import androidx.appcompat.app.AppCompatActivity

/** The saved credit cards. */
open class CreditCardsActivity : AppCompatActivity()
