package app.processing

import android.content.Context
import app.model.FetchedModel
import java.nio.ByteBuffer

/** Makes an OCR analyzer from a fetched model. */
abstract class BaseOcrProcessor(@JvmField val context: Context, @JvmField val fetchedModel: FetchedModel) {
    /** The model's bytes, read from the start, or null when it was not fetched. */
    suspend fun loadModel(model: FetchedModel): ByteBuffer? = model.modelData?.let {
        it.rewind()
        it
    }
}
