package app.util;

import app.model.PayloadCodec;

import java.io.IOException;

/** Text helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Reads a stored text with its codec; a null text reads as null. */
    public static Object deserialize(String text, PayloadCodec codec) throws IOException {
        return text == null ? null : codec.decode(text);
    }
}
