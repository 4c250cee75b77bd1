package app.state

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

/** The pool of byte arrays that image parsing borrows from (Glide's ArrayPool). */
interface BufferPool : ArrayPool
