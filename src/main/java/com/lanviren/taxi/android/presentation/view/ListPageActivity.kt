package com.lanviren.taxi.android.presentation.view

/** A page of list items (the session's screen kept for it, such as the provider choice, is started here). */
open class ListPageActivity : controllers.BaseActivity(), app.listpage.ListPageHost {
    /** The page's title, empty text and list, made on first use; set when the screen is put together. */
    @JvmField
    var titleStore: app.lazy.LazyValue? = null
    @JvmField
    var emptyStore: app.lazy.LazyValue? = null
    @JvmField
    var pagedList: app.lazy.LazyValue? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.lanviren.taxi.driver.R.layout.list_page)
    }
}
