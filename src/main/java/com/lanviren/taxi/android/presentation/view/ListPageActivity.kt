package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity

/** A page of list items. */
open class ListPageActivity : AppCompatActivity()
