package app.views

import android.app.Activity
import android.view.View

/** A row's or screen's image child, found by id and shown in one of its modes. */
class ImageWidget(root: View, viewId: Int, mode: Int) : Presenter(root, viewId, mode) {
    constructor(activity: Activity, viewId: Int) : this(activity.window.decorView, viewId, 0)
}
