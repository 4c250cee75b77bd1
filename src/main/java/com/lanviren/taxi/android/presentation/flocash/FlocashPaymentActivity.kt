package com.lanviren.taxi.android.presentation.flocash

import android.os.Bundle
import android.webkit.WebView

/** The Flocash payment page: the provider's page of the mobile money payment it is opened for (the MethodCall the screens' runner keeps). */
open class FlocashPaymentActivity : controllers.BaseActivity() {
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        (screen as? calls.MethodCall)?.let { setContentView(WebView(this).apply { loadUrl(it.paymentUrl) }) }
    }
}
