package app.viewbinding

import android.view.View

/** Finds a child view of a binding's root by id. */
object ViewLookup {
    @JvmStatic
    fun findChild(root: View, id: Int): View? = L9.a_2.k(root, id)
}
