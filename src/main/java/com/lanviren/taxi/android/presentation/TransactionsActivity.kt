package com.lanviren.taxi.android.presentation

/** The wallet's list of transactions: the transaction history screen the session's runner keeps for it. */
open class TransactionsActivity : controllers.BaseActivity() {
    /** The filter chips list; set when the screen's views are made. */
    @JvmField
    var chipsListView: android.view.View? = null
}
