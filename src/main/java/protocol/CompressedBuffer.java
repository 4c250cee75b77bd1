package protocol;

import java.io.Serializable;

/** The request body asking for an account's messages as one compressed buffer. */
public final class CompressedBuffer implements Serializable {
}
