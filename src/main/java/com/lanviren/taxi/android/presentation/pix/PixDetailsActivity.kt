package com.lanviren.taxi.android.presentation.pix

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.R

/**
 * The details of a Pix payment: the Pix account's screen the top-up's change of method opens here (NavigationConsumer 14)
 * shows its form, with the key types (CPF, CNPJ) listed under its title, the row tapped the one picked.
 */
open class PixDetailsActivity : screens.BaseActivity() {
    /** The key types list; set when the screen's views are made. */
    @JvmField
    var keyTypeListView: android.view.View? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val form = findViewById<View>(R.id.provider_account_details)?.parent as? ViewGroup ?: return
        val list = layoutInflater.inflate(R.layout.pix_key_types, form, false) as RecyclerView
        keyTypeListView = list
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = Za.PixKeyTypeAdapter(this, Za.PixKeyType.values().map { Za.PixKeyOption(it, false) })
        form.addView(list, 1)
    }
}
