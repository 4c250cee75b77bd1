/*
 * Carries one SsdOcrImage as input, printed with the label Input.
 */
package app.ocr

import app.image.SsdOcrImage

data class OcrInput(val ssdOcrImage: SsdOcrImage) {
    override fun toString(): String = "Input(ssdOcrImage=$ssdOcrImage)"
}
