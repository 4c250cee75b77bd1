package com.lanviren.taxi.android.presentation.view

import androidx.appcompat.app.AppCompatActivity
import screens.DocumentList
import views.DocumentsView

/** A screen listing documents. */
open class DocumentsActivity : AppCompatActivity(), DocumentsView {
    /** The documents shown, last set. */
    @JvmField
    var documents: DocumentList? = null

    fun showDocuments(documents: DocumentList) {
        this.documents = documents
    }
}
