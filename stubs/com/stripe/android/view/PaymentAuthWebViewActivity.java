// Stand-in for the Stripe SDK's PaymentAuthWebViewActivity (not served): C() its view binding (d the web view), A() ends the screen.
package com.stripe.android.view;

import android.app.Activity;
import android.webkit.WebView;

public class PaymentAuthWebViewActivity extends Activity {
    private Binding binding;

    /** The screen's views. */
    public static final class Binding {
        public final WebView d;

        public Binding(WebView webView) {
            this.d = webView;
        }
    }

    public Binding C() {
        if (binding == null) {
            binding = new Binding(new WebView(this));
        }
        return binding;
    }

    /** Ends the screen with the result it has. */
    public void A() {
        finish();
    }
}
