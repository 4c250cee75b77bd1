/*
 * Binds the item-selection layout; its two views come from SelectItemViewFactory through public
 * Lazy objects that back private delegated properties.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import com.lanviren.taxi.driver.R
import controllers.BaseActivity
import itemselection.ItemSelectionScreen
import layout.LayoutBinder
import app.driver.ui.SelectItemViewFactory

class SelectItemActivity : BaseActivity(), ItemSelectionScreen {

    /**
     * Exposing the Lazy objects lets other code check isInitialized or read value; the private
     * properties delegate to the same instances, so each factory runs once for both.
     */
    val itemLazyA = lazy(LazyThreadSafetyMode.NONE, SelectItemViewFactory(this, 0))
    val itemLazyB = lazy(LazyThreadSafetyMode.NONE, SelectItemViewFactory(this, 1))
    private val itemsView by itemLazyA
    private val backView by itemLazyB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LayoutBinder.setLayout(this, R.layout.items_selection_layout)
    }

}
