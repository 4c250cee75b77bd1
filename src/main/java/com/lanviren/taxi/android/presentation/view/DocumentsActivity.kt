package com.lanviren.taxi.android.presentation.view

import android.widget.TextView
import app.data.PayoutRecord
import com.lanviren.taxi.driver.R
import screens.DocumentList
import views.DocumentsView

/** A screen listing documents; the sign-in's documents step shows its screen here, the profile's documents theirs (controllers.BaseActivity starts it). */
open class DocumentsActivity : controllers.BaseActivity(), DocumentsView {
    /** The documents shown, last set. */
    @JvmField
    var documents: DocumentList? = null

    /** The photo its camera or gallery brought back goes to the profile's documents screen shown here, for the document picked. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != adapters.CallbackAdapter.REQUEST_PHOTO || resultCode != RESULT_OK) return
        val picture = app.image.PickedImageData((data?.extras?.get("data") as? android.graphics.Bitmap)
            ?: data?.data?.let { contentResolver.openInputStream(it)?.use(android.graphics.BitmapFactory::decodeStream) } ?: return)
        (screen as? app.driver.details.SettingsScreen)?.handleAction(app.query.QueryResult(app.query.QueryMode.SET_DOCUMENT_IMAGE, object : app.state.ActivityState {
            override fun getData(): String = app.encoding.ImageEncoder.encode(picture)
            override fun release() = picture.release()
        }))
    }

    fun showDocuments(documents: DocumentList) {
        this.documents = documents
        setContentView(R.layout.documents_activity)
        findViewById<TextView>(R.id.documents_list).text = documents.items.joinToString("\n") { (it as? PayoutRecord)?.id ?: it.toString() }
    }
}
