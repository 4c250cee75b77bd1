package com.lanviren.taxi.android.presentation.transactiondetails

import android.os.Bundle
import android.widget.TextView
import app.transactions.TransactionDetailsScreen
import app.transactions.TransactionDetailsView
import com.lanviren.taxi.driver.R
import transactionitems.TransactionItem

/**
 * The details of one transaction. Its texts, list and image are made on first use by the
 * delegates, which are set when the screen is put together. The screen the history opened for a tapped transaction
 * (TransactionDetailsScreen, kept under this activity's request code) shows its item here: its kind, amount, time and
 * comment; the close is the view's event that ends the screen.
 */
open class TransactionDetailsActivity : controllers.BaseActivity(), TransactionDetailsView {
    @JvmField var storeDelegate: kotlin.Lazy<Any>? = null
    @JvmField var listDelegate: kotlin.Lazy<Any>? = null
    @JvmField var imageDelegate: kotlin.Lazy<Any>? = null
    @JvmField var extraStoreDelegate: kotlin.Lazy<Any>? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val details = screen as? TransactionDetailsScreen ?: return
        val item = details.item as TransactionItem
        setContentView(R.layout.transaction_details)
        findViewById<TextView>(R.id.transaction_details_type).text = adapters.ListAdapter.words(item.type)
        findViewById<TextView>(R.id.transaction_details_amount).text = formatting.MoneyFormatter().format(item.amount)
        findViewById<TextView>(R.id.transaction_details_time).text =
            java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(java.util.Date(item.time))
        findViewById<TextView>(R.id.transaction_details_comment).text = item.comment
        findViewById<android.view.View>(R.id.transaction_details_close).setOnClickListener {
            details.onEvent(app.events.Action(itempicker.ItemPickerActionType.BACK, null))
        }
    }
}
