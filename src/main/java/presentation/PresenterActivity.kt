package presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.compat.CompatActivity

/**
 * The activity a presenter's screen shows in (its base.ViewHost): the presenter builds its view here
 * (the view sets the content), closing the screen closes the activity, and back closes the screen.
 */
class PresenterActivity : CompatActivity(), base.ViewHost {
    private var presenter: BasePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = shown[intent.getIntExtra(PRESENTER, 0)]
        presenter?.attach(this) ?: finish()
    }

    override fun getActivity(): Activity = this

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        presenter?.finish() ?: super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            shown.remove(intent.getIntExtra(PRESENTER, 0))
            presenter?.onDetach()
        }
    }

    companion object {
        private const val PRESENTER = "presenter"
        private val shown = HashMap<Int, BasePresenter>()

        /** Shows the presenter's screen in a new activity of its own. */
        @JvmStatic
        fun open(context: Context, presenter: BasePresenter) {
            val key = System.identityHashCode(presenter)
            shown[key] = presenter
            context.startActivity(Intent(context, PresenterActivity::class.java).putExtra(PRESENTER, key)
                .addFlags(if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
