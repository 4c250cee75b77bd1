package parsers

import com.bumptech.glide.load.ImageHeaderParser

/** Reads an image's type and EXIF orientation from its header (Glide's ImageHeaderParser). */
interface ImageTypeParser : ImageHeaderParser
