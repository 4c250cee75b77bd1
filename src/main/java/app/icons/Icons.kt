package app.icons

import com.lanviren.taxi.driver.R

/** Icons drawn by code, with their drawables. */
enum class Icons(val drawableRes: Int) {
    MULTIPLIER(R.drawable.ic_bubble_multiplier),
    DISTANCE(R.drawable.ic_bubble_distance),
}
