package com.lanviren.taxi.android.presentation.view

import android.widget.TextView
import app.data.PayoutRecord
import com.lanviren.taxi.driver.R
import screens.DocumentList
import views.DocumentsView

/** A screen listing documents; the sign-in's documents step shows its screen here (controllers.BaseActivity starts it). */
open class DocumentsActivity : controllers.BaseActivity(), DocumentsView {
    /** The documents shown, last set. */
    @JvmField
    var documents: DocumentList? = null

    fun showDocuments(documents: DocumentList) {
        this.documents = documents
        setContentView(R.layout.documents_activity)
        findViewById<TextView>(R.id.documents_list).text = documents.items.joinToString("\n") { (it as? PayoutRecord)?.id ?: it.toString() }
    }
}
