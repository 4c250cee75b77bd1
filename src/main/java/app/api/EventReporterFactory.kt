package app.api

import android.content.Context

/** Makes the reporters of the payment SDK's analytics events. */
class EventReporterFactory(@JvmField val context: Context, @JvmField val publishableKey: String, @JvmField val productUsage: Set<String>)
