/*
 * Builds an OCR processor over a fetched model, with a fixed 600 by 375 target size exposed
 * statically to Java.
 */
package app.ocr

import android.content.Context
import android.util.Size

import app.model.FetchedModel
import app.options.ModelOptions
import app.processing.BaseOcrProcessor

class OcrFeature(context: Context, fetchedModel: FetchedModel) : BaseOcrProcessor(context, fetchedModel) {
    companion object {
        @JvmField
        val targetSize = Size(600, 375)
    }

    @JvmField
    val buffer = ModelOptions(4, 25)

    /**
     * Returns null when the base loader yields nothing; otherwise the result is wrapped in
     * OcrOutput.
     */
    suspend fun load(): OcrOutput? {
        return loadModel(fetchedModel)?.let { OcrOutput(it) }
    }
}
