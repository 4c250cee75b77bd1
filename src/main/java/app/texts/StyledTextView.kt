package app.texts

import android.view.View
import app.views.Presenter

/** A row's text child, found by id and shown in one of its styles (the mode). */
class StyledTextView(root: View, viewId: Int, mode: Int) : Presenter(root, viewId, mode)
