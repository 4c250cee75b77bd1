package app.state;

import java.io.IOException;

/**
 * A picture the driver picked or took, held until released: its data (base64, as uploads carry it)
 * is read on demand.
 */
public interface ActivityState {
    String getData() throws IOException;

    void release();
}
