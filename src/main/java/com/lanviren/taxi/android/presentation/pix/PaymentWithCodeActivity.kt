package com.lanviren.taxi.android.presentation.pix

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/** A payment made with a code (Pix, Fawry: its code shown); the wallet's top-up option list opens here too (NavigationConsumer 5). */
open class PaymentWithCodeActivity : screens.BaseActivity() {
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        (screen as? app.screen.OperationListScreen)?.let { showOptions(it) }
        (screen as? app.topup.PaymentScreen)?.let { showCode(it) }
    }

    /** A top-up paid with a code (Pix, Fawry): its method and the code the provider gave, to pay with outside the app. */
    private fun showCode(payment: app.topup.PaymentScreen) {
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        rows.addView(TextView(this).apply { text = adapters.ListAdapter.words(payment.method); textSize = 22f })
        rows.addView(TextView(this).apply { text = payment.code; textSize = 18f; setTextIsSelectable(true); setPadding(0, 24, 0, 24) })
        setContentView(ScrollView(this).apply { setBackgroundColor(android.graphics.Color.WHITE); addView(rows) })
    }

    /** The top-up's options, a row each named by the method the driver's wallet lists it under; the row tapped is the one picked. */
    private fun showOptions(list: app.screen.OperationListScreen) {
        val groups = (((application as com.lanviren.taxi.driver.DriverApp).appContext?.sessionComponents as? app.session.di.SessionComponents)
            ?.repository()?.accounts?.G() as? List<*>).orEmpty().filterIsInstance<app.groups.PaymentGroup>()
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        for (option in list.operations) {
            val method = groups.flatMap { (it.methodsByType as Map<*, *>).entries }.firstOrNull { (it.value as Map<*, *>).values.any { accounts -> (accounts as List<*>).contains(option) } }?.key
            rows.addView(TextView(this).apply {
                text = if (method != null) adapters.ListAdapter.words(method as Enum<*>) else option.toString()
                textSize = 18f
                setPadding(0, 24, 0, 24)
                setOnClickListener { list.selected = option; list.finish() }
            })
        }
        setContentView(ScrollView(this).apply { setBackgroundColor(android.graphics.Color.WHITE); addView(rows) })
    }
}
