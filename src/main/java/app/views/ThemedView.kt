package app.views

import android.app.Activity
import app.screens.MessageLevel
import contracts.ViewStyle

/** A widgets.StyledWidget whose subclasses name the style a state takes themeResId (the on-the-way theme resolver's name). */
abstract class ThemedView(activity: Activity, id: Int) : widgets.StyledWidget(activity, id) {
    abstract fun themeResId(style: MessageLevel): Int

    override fun styleResource(style: ViewStyle): Int = themeResId(style)
}
