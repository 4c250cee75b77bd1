package app.state;

import java.io.IOException;

/** A picture the driver picked or took, held until released: its bytes are read on demand. */
public interface ActivityState {
    byte[] getData() throws IOException;

    void release();
}
