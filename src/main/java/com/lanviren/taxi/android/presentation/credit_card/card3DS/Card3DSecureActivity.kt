package com.lanviren.taxi.android.presentation.credit_card.card3DS

import android.os.Bundle
import android.webkit.WebView
import com.lanviren.taxi.driver.R

/** The card's 3-D Secure check page: the page of the payment flow it is opened for (the FlowCall the screens' runner keeps), in its web view. */
open class Card3DSecureActivity : controllers.BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_3ds)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        (screen as? presentation.FlowCall)?.let { findViewById<WebView>(R.id.id_7f0900cd).loadUrl(it.url) }
    }
}
