package streams

import app.state.BufferPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import java.io.InputStream

/** Buffers a stream that has no mark support, borrowing its buffer from the pool. */
class MarkableInputStream(input: InputStream, pool: BufferPool) : RecyclableBufferedInputStream(input, pool)
