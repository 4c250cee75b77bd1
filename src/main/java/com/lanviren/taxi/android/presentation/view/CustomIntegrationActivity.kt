package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity
import integration.IntegrationView
import lazy.LazyValue

/** The custom integration screen: its picture, content and action, each made when first read. */
open class CustomIntegrationActivity : AppCompatActivity(), IntegrationView {
    @JvmField
    var imageSource: LazyValue? = null
    @JvmField
    var contentWidget: LazyValue? = null
    @JvmField
    var actionWidget: LazyValue? = null
}
