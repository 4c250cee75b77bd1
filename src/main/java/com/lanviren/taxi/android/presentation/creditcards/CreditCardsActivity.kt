package com.lanviren.taxi.android.presentation.creditcards

import android.content.Intent
import android.os.Bundle
import com.lanviren.taxi.driver.R

/** The saved credit cards: the card list screen kept for it, and an add-card button that opens the card form. */
open class CreditCardsActivity : controllers.BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.c_driver_activity_preorder_add_card_change)
        findViewById<android.view.View>(R.id.payment_change_add_card).setOnClickListener {
            startActivity(Intent(this, AddCreditCardActivity::class.java))
        }
    }
}
