package com.lanviren.taxi.android.presentation

import androidx.appcompat.app.AppCompatActivity

/** The wallet's list of transactions. */
open class TransactionsActivity : AppCompatActivity()
