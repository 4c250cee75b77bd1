package com.lanviren.taxi.android.presentation.creditcards

/** The saved credit cards: shows the card list screen the runner keeps for it. */
open class CreditCardsActivity : controllers.BaseActivity()
