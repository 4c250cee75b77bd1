package proto;

import java.io.IOException;

/**
 * Parses a message body with the parser of its message type.
 */
public final class MessageParser {
    private MessageParser() {
    }

    /** A message type's parser. */
    public interface Parser {
        Object parseFrom(byte[] bytes) throws IOException;
    }

    public static Object parse(byte[] bytes, Object parser) throws IOException {
        return ((Parser) parser).parseFrom(bytes);
    }
}
