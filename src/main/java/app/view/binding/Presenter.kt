package app.view.binding

import android.app.Activity
import android.widget.ImageView
import app.model.IconValue

/** A handle on a screen's image view (a widgets.Store) that shows the icon it is given. */
open class Presenter(activity: Activity, id: Int) : widgets.Store(activity, id) {
    open fun setImage(iconValue: IconValue) {
        val image = wrappedView as ImageView
        image.setImageDrawable(iconValue.drawable(image.context))
    }

    open fun setValue(o: Any?) {
        setImage(o as IconValue)
    }
}
