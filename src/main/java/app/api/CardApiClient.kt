package app.api

import android.content.Context

/** Client of the card API; the key is read from [publishableKey] at each request. */
class CardApiClient(@JvmField val context: Context, @JvmField val publishableKey: () -> Any?)
