package app.bindings

import android.widget.FrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator

/** Views of the loading dialog's layout. */
class LoadingBinding(@JvmField val root: FrameLayout, @JvmField val progress: CircularProgressIndicator)
