/*
 * Writes an object's public instance fields, inherited ones included, as one flat JSON object of
 * strings. Each non-null value is written as its toString(), or as its name() for an enum, so
 * numbers and booleans come out quoted. Static fields are skipped, and the field order follows
 * getFields(), which the platform does not fix.
 */
package app.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** JSON of a plain data object: its public fields by name; null fields are left out. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String toJson(Object value) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        for (Field field : value.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object fieldValue;
            try {
                fieldValue = field.get(value);
            } catch (IllegalAccessException e) {
                throw new IOException(e);
            }
            // Null fields are left out rather than written as null; for example, a field count = 3
            // gives "count":"3".
            if (fieldValue != null) {
                writer.name(field.getName()).value(fieldValue instanceof Enum ? ((Enum) fieldValue).name() : fieldValue.toString());
            }
        }
        writer.endObject();
        writer.close();
        return out.toString();
    }
}
