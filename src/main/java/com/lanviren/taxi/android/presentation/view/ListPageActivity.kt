package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity

/** A page of list items. */
open class ListPageActivity : AppCompatActivity(), app.listpage.ListPageHost {
    /** The page's title, empty text and list, made on first use; set when the screen is put together. */
    @JvmField
    var titleStore: app.lazy.LazyValue? = null
    @JvmField
    var emptyStore: app.lazy.LazyValue? = null
    @JvmField
    var pagedList: app.lazy.LazyValue? = null
}
