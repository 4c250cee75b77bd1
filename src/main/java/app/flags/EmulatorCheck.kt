/*
 * Reports an emulator when any one of the build's fingerprint, model, hardware, product or
 * manufacturer strings matches a known emulator pattern.
 */
package app.flags

import android.os.Build

/** Tells an emulator from a device by the build's names. */
object EmulatorCheck {
    /**
     * Brand and device must both start with "generic" for the last test; each other test is enough
     * alone.
     */
    @JvmStatic
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.FINGERPRINT.contains("emulator") || Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk") || Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
}
