package app.authflow

import android.webkit.WebViewClient

/** Web client of the authentication web view; [args] are the screen's arguments. */
open class AuthWebViewClient(@JvmField val args: Args) : WebViewClient() {
    /** The page that opened the authentication, sent as its Referer. */
    class Args(@JvmField val referrer: String?)
}
