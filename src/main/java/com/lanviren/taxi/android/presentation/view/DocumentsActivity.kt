package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity

/** A screen listing documents. */
open class DocumentsActivity : AppCompatActivity()
