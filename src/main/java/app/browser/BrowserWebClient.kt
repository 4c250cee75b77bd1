package app.browser

import android.webkit.WebViewClient
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity

/** Web client of the in-app browser of [activity]. */
class BrowserWebClient(@JvmField val activity: WebBrowserActivity) : WebViewClient()
