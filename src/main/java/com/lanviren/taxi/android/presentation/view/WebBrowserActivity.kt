package com.lanviren.taxi.android.presentation.view

import app.compat.CompatActivity

/** Shows a web page inside the app. */
open class WebBrowserActivity : CompatActivity()
