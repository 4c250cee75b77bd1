package com.lanviren.taxi.android.presentation.transactiondetails

import androidx.appcompat.app.AppCompatActivity
import app.transactions.TransactionDetailsView

/**
 * The details of one transaction. Its texts, list and image are made on first use by the
 * delegates, which are set when the screen is put together.
 */
open class TransactionDetailsActivity : AppCompatActivity(), TransactionDetailsView {
    @JvmField var storeDelegate: Vh.m_2<Any>? = null
    @JvmField var listDelegate: Vh.m_2<Any>? = null
    @JvmField var imageDelegate: Vh.m_2<Any>? = null
    @JvmField var extraStoreDelegate: Vh.m_2<Any>? = null
}
