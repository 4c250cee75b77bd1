/*
 * Checks that a BitmapCacheKey renders its drawable resource at the drawable's intrinsic width and
 * height. It also checks that key equality needs both the same resource id and the same class.
 */
package app.map

import com.lanviren.taxi.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BitmapCacheKeyTest {
    @Test
    fun aShapeIsDrawnAtItsSizeAndKeysMatchOnlyTheSameKind() {
        val app = RuntimeEnvironment.getApplication()
        val bitmap = BitmapCacheKey(R.drawable.main_location_icon).toBitmap(app)!!
        val drawable = app.getDrawable(R.drawable.main_location_icon)!!
        assertEquals(drawable.intrinsicWidth, bitmap.width)
        assertEquals(drawable.intrinsicHeight, bitmap.height)

        assertEquals(BitmapCacheKey(7), BitmapCacheKey(7))
        // An anonymous subclass with the same id is unequal, so equality compares classes as well
        // as ids.
        assertNotEquals(BitmapCacheKey(7), object : BitmapCacheKey(7) {})
    }
}
