package app.json;

import android.util.JsonReader;
import java.io.IOException;

/** Reads one value from JSON. */
public interface JsonConverter {
    Object read(JsonReader jsonReader) throws IOException;
}
