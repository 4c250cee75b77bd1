package com.lanviren.taxi.android.presentation.creditcards

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.payment3.CardInfo
import app.payment3.CardListItem
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R

/** The saved credit cards: shows the card list screen the runner keeps for it, a row for each saved card of its card accounts. */
open class CreditCardsActivity : controllers.BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credit_cards)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val accounts = (screen as? app.web.PagesScreen)?.pages ?: return
        // The session's card store (the cards its gateway's card events keep), as the card top-up reads it.
        val store = ((application as DriverApp).appContext().sessionComponents as app.session.di.SessionComponents).root.entryStore.get() as app.doh.EntryStore
        val list = findViewById<ViewGroup>(R.id.credit_cards_list)
        store.cards.cards.values.filterIsInstance<CardListItem>().filter { (it.value as CardInfo).accountId in accounts }.forEach {
            list.addView(TextView(this).apply { text = it.displayName; textSize = 18f; setPadding(0, 24, 0, 24) })
        }
        findViewById<View>(R.id.credit_cards_none).visibility = if (list.childCount == 0) View.VISIBLE else View.GONE
    }
}
