package app.codec;

import app.dns.DnsCodes;
import app.util.IndexedPair;

import java.io.ByteArrayOutputStream;

/** Reads the parts of a DNS wire message. */
public final class Codec {
    private Codec() {
    }

    /**
     * Reads the name at offset: dot-separated labels, following compression pointers. Gives the
     * name's bytes and how many bytes it takes at offset.
     */
    public static IndexedPair readName(int offset, byte[] message) {
        ByteArrayOutputStream name = new ByteArrayOutputStream();
        int position = offset;
        int consumed = -1;
        int jumps = 0;
        while (true) {
            if (position >= message.length) {
                throw new IllegalStateException("Name runs past the message, invalid.");
            }
            int length = message[position] & 255;
            if (length == 0) {
                if (consumed < 0) {
                    consumed = position + 1 - offset;
                }
                break;
            }
            if ((length & 0xC0) == 0xC0) {
                if (position + 1 >= message.length || ++jumps > message.length) {
                    throw new IllegalStateException("Bad name pointer, invalid.");
                }
                if (consumed < 0) {
                    consumed = position + 2 - offset;
                }
                position = ((length & 0x3F) << 8) | (message[position + 1] & 255);
                continue;
            }
            if (position + 1 + length > message.length) {
                throw new IllegalStateException("Label runs past the message, invalid.");
            }
            if (name.size() > 0) {
                name.write('.');
            }
            name.write(message, position + 1, length);
            position += 1 + length;
        }
        return new IndexedPair(name.toByteArray(), Integer.valueOf(consumed));
    }

    /** The resolver's status for a response code. */
    public static int toStatus(int responseCode) {
        return DnsCodes.toStatus(responseCode);
    }
}
