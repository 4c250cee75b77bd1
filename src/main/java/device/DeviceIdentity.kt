package device

import android.content.Context

/** Identifies this device to the app's services, from the application context. */
class DeviceIdentity(@JvmField val context: Context)
