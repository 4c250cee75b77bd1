package app.ocr

import java.nio.ByteBuffer

/** The OCR analyzer made from a loaded model. */
class OcrOutput(@JvmField val model: ByteBuffer)
