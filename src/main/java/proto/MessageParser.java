package proto;

import java.io.IOException;

import wallet.ResponseParser;

/** Reads a message from its bytes with the given parser. */
public final class MessageParser {
    private MessageParser() {
    }

    public static Object parse(byte[] bytes, ResponseParser parser) throws IOException {
        return parser.parse(bytes);
    }
}
