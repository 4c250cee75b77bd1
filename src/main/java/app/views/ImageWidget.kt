package app.views

import android.view.View

/** A row's image child, found by id and shown in one of its modes. */
class ImageWidget(root: View, viewId: Int, mode: Int) : Presenter(root, viewId, mode)
