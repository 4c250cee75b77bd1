package app.driver.ui

import java.util.function.Consumer

/** A screen's slide-to-confirm control: sliding it through, or performAction, tells the dispatcher. */
open class SliderItem {
    var dispatcher: Consumer<Any>? = null

    fun performAction() {
        dispatcher?.accept(Unit)
    }
}
