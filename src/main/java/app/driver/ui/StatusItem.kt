package app.driver.ui

import java.util.function.Consumer

/** A row that stands for one status value: a tap hands the value to the dispatcher. */
open class StatusItem(var value: Any?) {
    var dispatcher: Consumer<Any>? = null

    fun performItemClick() {
        value?.let { dispatcher?.accept(it) }
    }
}
