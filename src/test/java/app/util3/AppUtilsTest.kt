/*
 * Tests AppUtils helpers under Robolectric: applying window-inset padding on top of a view's
 * captured padding, parsing IPv4 text into a packed Int, splitting a numeric pair into a
 * VersionRange, and reading an event mapping from JSON. Each test builds its input inline and
 * checks returned values or the view's padding.
 */
package app.util3

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.telemetry.EventMethod
import app.telemetry.EventType
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import versions.VersionRange

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    /**
     * Sets only system-bar insets and dispatches them as platform WindowInsets, so the listener
     * that applyInsetsPadding installed on the view runs.
     */
    private fun dispatchInsets(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(left, top, right, bottom))
            .build()
        view.dispatchApplyWindowInsets(insets.toWindowInsets())
    }

    @Test
    fun insetPaddingIsAddedToTheCapturedPaddingOnTheChosenSidesOnly() {
        val view = View(RuntimeEnvironment.getApplication())
        view.setPadding(5, 6, 7, 8)
        AppUtils.applyInsetsPadding(view, true, false, false, true)
        dispatchInsets(view, 10, 20, 30, 40)
        // Left 5 + 10 = 15 and bottom 8 + 40 = 48; top and right keep 6 and 7 because their flags
        // are false.
        assertEquals(listOf(15, 6, 7, 48), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        // A second dispatch starts again from the captured padding, not from the padded one.
        dispatchInsets(view, 1, 2, 3, 4)
        // Left 5 + 1 = 6, bottom 8 + 4 = 12.
        assertEquals(listOf(6, 6, 7, 12), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
    }

    @Test
    fun ipv4TextParsesToItsIntOrNullWhenMalformed() {
        // Octets are packed most significant first, so 192 lands in the top byte and the expected
        // Int is negative.
        assertEquals((192 shl 24) or (168 shl 16) or (1 shl 8) or 10, AppUtils.parseIpv4("192.168.1.10"))
        // Covers an out-of-range octet at either end, an empty leading field, too many fields and
        // a non-digit field.
        assertNull(AppUtils.parseIpv4("256.1.1.1"))
        assertNull(AppUtils.parseIpv4("1.2.3.300"))
        assertNull(AppUtils.parseIpv4(".1.2.3"))
        assertNull(AppUtils.parseIpv4("1.2.3.4.5"))
        assertNull(AppUtils.parseIpv4("1.2.x.4"))
    }

    @Test
    fun numericPairSplitsAfterTwoDigitsAndRejectsOtherCharacters() {
        assertEquals(VersionRange("12", "345"), AppUtils.parseNumericPair("12 / 345"))
        // A hyphen separator gives VersionRange.EMPTY instead of throwing.
        assertEquals(VersionRange.EMPTY, AppUtils.parseNumericPair("12-34"))
    }

    @Test
    fun eventMappingReadsRequiredKeysAndDefaultsTheOptionalOnes() {
        val json = JSONObject(
            """{"event_name":"tap","method":"manual","event_type":"click","app_version":"1.0",
               "path":[{"class_name":"Button","index":2}]}"""
        )
        val mapping = AppUtils.parseEventMapping(json)
        assertEquals(EventMethod.MANUAL, mapping.method)
        assertEquals(EventType.CLICK, mapping.eventType)
        assertEquals("Button", mapping.path.single().className)
        // Keys missing from the JSON fall back to defaults: "absolute", an empty list and an empty
        // string.
        assertEquals("absolute", mapping.pathType)
        assertEquals(emptyList<Any>(), mapping.parameters)
        assertEquals("", mapping.componentId)

        // The same JSONObject is changed in place, so app_version is restored before the unknown
        // method value is checked on its own.
        json.remove("app_version")
        assertThrows(JSONException::class.java) { AppUtils.parseEventMapping(json) }
        json.put("app_version", "1.0").put("method", "guess")
        assertThrows(IllegalArgumentException::class.java) { AppUtils.parseEventMapping(json) }
    }
}
