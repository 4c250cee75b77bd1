package encoding;

import java.io.File;

/** Writes data to a file; false when it could not. */
public interface Encoder {
    boolean encodeToFile(Object data, File file, LoadOptions options);
}
