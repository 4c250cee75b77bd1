package watch

import android.text.Editable
import android.text.TextWatcher
import input.TextChangeListener

/** Hands each text change to its listener while enabled (disabled while the text is set by the app). */
class TextFieldWatcher(@JvmField val listener: TextChangeListener) : TextWatcher {
    @JvmField
    var enabled: Boolean = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (enabled) {
            listener.onTextChanged(s?.toString() ?: "")
        }
    }
}
