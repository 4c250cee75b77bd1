package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity

/** The user's own details. */
open class UserInfoActivity : AppCompatActivity()
