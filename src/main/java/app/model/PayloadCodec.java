package app.model;

import java.io.IOException;

/** Reads a stored payload text back into its object. */
public interface PayloadCodec {
    Object decode(String text) throws IOException;
}
