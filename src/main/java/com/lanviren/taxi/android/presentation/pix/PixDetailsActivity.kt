package com.lanviren.taxi.android.presentation.pix

import androidx.appcompat.app.AppCompatActivity

/** The details of a Pix payment. */
open class PixDetailsActivity : AppCompatActivity() {
    /** The key types list; set when the screen's views are made. */
    @JvmField
    var keyTypeListView: android.view.View? = null
}
