package uievents

import android.content.Context

/** What a presenter needs to build a dialog: the context it shows in and where its events go. */
class DialogContext(val context: Context, val events: (UiEvent) -> Unit)
