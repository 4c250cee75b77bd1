package dialogs

import android.content.Context
import com.lanviren.taxi.driver.R

/** Texts of the app's dialogs. */
class DialogTexts(private val context: Context) {
    fun sosText(): String = context.getString(R.string.sos_dialog_text)
}
