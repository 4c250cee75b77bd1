/*
 * Frames messages for the link as a varint byte length followed by a body. The body opens with a
 * start-group tag whose field number is the message id, carries the message's own fields, and
 * closes with the end-group tag of the same id. read looks up the id among the factories added by
 * register and lets the message claim each field, skipping any it does not take. Writer and Reader
 * hold the varint, tag and field encodings that both sides share.
 */
package connection;

import messaging.IncomingMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The link's message codec. A frame is a varint length and one message: a start-group tag whose
 * field number is the message id, the message's protobuf-style fields, and the matching end-group
 * tag. Message types are made by id from the registered factories; an id without one is read as
 * an UnknownMessage that keeps only its id.
 */
public final class MessageCodec {
    public final Map<Integer, Supplier<? extends IncomingMessage>> types = new HashMap<>();

    /**
     * A second register of the same id replaces the first factory; returning this lets
     * registrations be chained.
     */
    public MessageCodec register(int id, Supplier<? extends IncomingMessage> factory) {
        types.put(id, factory);
        return this;
    }

    /** Writes one framed message. */
    public static void write(OutputStream out, IncomingMessage message) throws IOException {
        // The body is written to a buffer first because its byte length must go out before it.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        Writer writer = new Writer(body);
        // For id 5, the start tag is (5 << 3) | 3 = 43, and the end tag written at the close is (5
        // << 3) | 4 = 44.
        writer.tag(message.getId(), 3);
        message.writeFields(writer);
        writer.tag(message.getId(), 4);
        Writer frame = new Writer(out);
        frame.varint(body.size());
        body.writeTo(out);
        out.flush();
    }

    /** Reads one framed message; null at the end of the stream. */
    public IncomingMessage read(InputStream in) throws IOException {
        int first = in.read();
        if (first < 0) {
            return null;
        }
        long length = Reader.varint(in, first);
        // The whole frame is read before parsing, so field reads stop at the frame's end with an
        // EOFException instead of consuming the next frame.
        byte[] frame = new byte[(int) length];
        new DataInputStream(in).readFully(frame);
        Reader reader = new Reader(new java.io.ByteArrayInputStream(frame));
        int tag = (int) reader.varint();
        // Wire type 3 in the low three bits marks a group start; anything else is not a frame this
        // codec writes.
        if ((tag & 7) != 3) {
            throw new IOException("A message must start with a group tag, got " + tag);
        }
        int id = tag >>> 3;
        Supplier<? extends IncomingMessage> factory = types.get(id);
        IncomingMessage message = factory != null ? factory.get() : new UnknownMessage(id);
        while (true) {
            int fieldTag = (int) reader.varint();
            // Only the end-group tag with this message's id ends the loop; every other tag is a
            // field.
            if (fieldTag == ((id << 3) | 4)) {
                return message;
            }
            // The message is given the field number and a reader set to the field's wire type.
            // When readField returns false, the field's bytes are skipped so that the next tag
            // lines up.
            if (!message.readField(fieldTag >>> 3, reader.wireType(fieldTag & 7))) {
                reader.skip(fieldTag & 7);
            }
        }
    }

    /** A message of an id the codec has no type for. */
    public static final class UnknownMessage extends IncomingMessage {
        public final int id;

        public UnknownMessage(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    /** Writes fields: varints (wire type 0), strings and bytes (2), nested groups (3/4). */
    public static final class Writer {
        public final OutputStream out;

        public Writer(OutputStream out) {
            this.out = out;
        }

        public void tag(int field, int wireType) throws IOException {
            varint((field << 3) | wireType);
        }

        public void varint(long value) throws IOException {
            // Seven bits go out per byte, low bits first, with the top bit set while more bytes
            // follow: 300 is written as 0xAC then 0x02. Because the shift is unsigned, a negative
            // value takes ten bytes.
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }

        public void writeLong(int field, long value) throws IOException {
            tag(field, 0);
            varint(value);
        }

        public void writeBool(int field, boolean value) throws IOException {
            writeLong(field, value ? 1 : 0);
        }

        public void writeString(int field, String value) throws IOException {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            tag(field, 2);
            varint(bytes.length);
            out.write(bytes);
        }
    }

    /** Reads the fields the Writer writes. */
    public static final class Reader {
        public final InputStream in;
        /**
         * The wire type of the field last handed to readField, kept for skip's error message.
         */
        private int wireType;

        public Reader(InputStream in) {
            this.in = in;
        }

        Reader wireType(int type) {
            this.wireType = type;
            return this;
        }

        static long varint(InputStream in, int first) throws IOException {
            long value = first & 0x7F;
            int b = first;
            for (int shift = 7; (b & 0x80) != 0; shift += 7) {
                // A varint longer than ten bytes is refused instead of shifting bits off the long.
                if (shift > 63) {
                    throw new IOException("Malformed varint");
                }
                b = in.read();
                if (b < 0) {
                    throw new EOFException();
                }
                value |= (long) (b & 0x7F) << shift;
            }
            return value;
        }

        public long varint() throws IOException {
            int first = in.read();
            if (first < 0) {
                throw new EOFException();
            }
            return varint(in, first);
        }

        public long readLong() throws IOException {
            return varint();
        }

        public boolean readBool() throws IOException {
            return varint() != 0;
        }

        public String readString() throws IOException {
            byte[] bytes = new byte[(int) varint()];
            new DataInputStream(in).readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }

        /** Skips a field of the given wire type that the message did not read. */
        void skip(int type) throws IOException {
            // Fixed widths follow protobuf. Type 1 is 8 bytes and type 5 is 4. Type 2 is skipped
            // by its varint length. Type 3 skips nested fields, recursively, until the group's end
            // tag.
            switch (type) {
                case 0:
                    varint();
                    break;
                case 1:
                    in.skip(8);
                    break;
                case 2:
                    in.skip(varint());
                    break;
                case 5:
                    in.skip(4);
                    break;
                case 3:
                    while (true) {
                        int tag = (int) varint();
                        if ((tag & 7) == 4) {
                            return;
                        }
                        skip(tag & 7);
                    }
                default:
                    throw new IOException("Unknown wire type " + type + " (last field type " + wireType + ")");
            }
        }
    }
}
