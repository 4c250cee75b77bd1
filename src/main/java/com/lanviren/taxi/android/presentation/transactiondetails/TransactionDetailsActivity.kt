package com.lanviren.taxi.android.presentation.transactiondetails

import androidx.appcompat.app.AppCompatActivity

/** The details of one transaction. */
open class TransactionDetailsActivity : AppCompatActivity()
