package com.lanviren.taxi.android.presentation.pix

import androidx.appcompat.app.AppCompatActivity

/** The details of a Pix payment. */
open class PixDetailsActivity : AppCompatActivity()
