package message;

import app.wrap.MultiTypeWrapper;
import java.io.IOException;

/** A message that writes its fields to a wire writer. */
public interface IncomingMessage {
    void writeTo(MultiTypeWrapper writer, boolean repeated, Class<?> messageType) throws IOException;
}
