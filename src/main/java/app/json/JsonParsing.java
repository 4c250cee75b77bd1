/*
 * Reads crash-report parts from a streaming JsonReader. readList walks one array and hands each
 * item to a JsonConverter, and readFrame consumes one object into a Frame. Each leaves the reader
 * just past what it read, so they nest; for example, readList can take a converter that calls
 * readFrame.
 */
package app.json;

import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads the parts of a crash report from JSON. */
public final class JsonParsing {

    private JsonParsing() {
    }

    /** A JSON array, each item read by the converter. */
    public static List readList(JsonReader jsonReader, JsonConverter converter) throws IOException {
        ArrayList<Object> list = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            // The converter must move past exactly one whole item; one that reads nothing leaves
            // hasNext true and the loop never ends.
            list.add(converter.read(jsonReader));
        }
        jsonReader.endArray();
        return list;
    }

    /** One stack frame; the symbol is required. */
    public static Frame readFrame(JsonReader jsonReader) throws IOException {
        // A missing pc, offset or importance stays 0, and a missing file stays null; only symbol
        // is checked.
        long pc = 0;
        long offset = 0;
        int importance = 0;
        String symbol = null;
        String file = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "pc":
                    pc = jsonReader.nextLong();
                    break;
                case "offset":
                    offset = jsonReader.nextLong();
                    break;
                case "importance":
                    importance = jsonReader.nextInt();
                    break;
                case "symbol":
                    symbol = jsonReader.nextString();
                    break;
                case "file":
                    file = jsonReader.nextString();
                    break;
                // Unknown names are skipped whole, nested values included, so extra fields in the
                // report do not break the read.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The check runs after endObject, so the object is fully consumed even when this throws;
        // for example, {"pc":5} ends here with the exception.
        if (symbol == null) {
            throw new IllegalStateException("Missing required properties: symbol");
        }
        return new Frame(pc, symbol, file, offset, importance);
    }

    /** A stack frame of a crashed thread. */
    public static final class Frame {
        public final long pc;
        public final String symbol;
        public final String file;
        public final long offset;
        public final int importance;

        public Frame(long pc, String symbol, String file, long offset, int importance) {
            this.pc = pc;
            this.symbol = symbol;
            this.file = file;
            this.offset = offset;
            this.importance = importance;
        }
    }
}
