package com.lanviren.taxi.android.presentation

import androidx.appcompat.app.AppCompatActivity

/** The wallet's list of transactions. */
open class TransactionsActivity : AppCompatActivity() {
    /** The filter chips list; set when the screen's views are made. */
    @JvmField
    var chipsListView: android.view.View? = null
}
