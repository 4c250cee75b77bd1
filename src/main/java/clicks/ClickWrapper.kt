package clicks

import android.view.View
import java.util.function.Consumer

/** A click listener that hands the clicked view to a consumer. */
class ClickWrapper(private val consumer: Consumer<in View>) : View.OnClickListener {
    override fun onClick(view: View) {
        consumer.accept(view)
    }
}
