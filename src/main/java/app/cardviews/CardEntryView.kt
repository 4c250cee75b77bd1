package app.cardviews

import android.content.Context
import android.widget.FrameLayout

/** The card entry form; [inputState] is the state of what was typed. */
open class CardEntryView(context: Context) : FrameLayout(context) {
    @JvmField var inputState: Any? = null
}
