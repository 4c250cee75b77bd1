package app.data;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** Reads a stored session message back from its framed bytes. */
public final class MessageParser implements wallet.ResponseParser {
    private final MessageCodec codec = feed.ChatFeed.sessionCodec();

    @Override
    public IncomingMessage parse(byte[] bytes) throws IOException {
        return codec.read(new ByteArrayInputStream(bytes));
    }
}
