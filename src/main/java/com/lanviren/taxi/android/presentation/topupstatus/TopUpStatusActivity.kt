package com.lanviren.taxi.android.presentation.topupstatus

import androidx.appcompat.app.AppCompatActivity

/** The status of a sent top-up. */
open class TopUpStatusActivity : AppCompatActivity()
