package app.dialogs

import android.app.Dialog
import android.content.Context

/** A dialog that shows a progress indicator while work runs. */
open class LoadingDialog(context: Context) : Dialog(context)
