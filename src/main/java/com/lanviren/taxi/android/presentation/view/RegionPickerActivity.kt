package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity
import lazy.LazyValue
import picker.RegionPickerView

/** The region picker screen: its search input and region list, each made when first read. */
open class RegionPickerActivity : AppCompatActivity(), RegionPickerView {
    @JvmField
    var userConfig: LazyValue? = null
    @JvmField
    var listComponent: LazyValue? = null
}
