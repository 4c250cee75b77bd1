package util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Objects;

/** Small checks on texts and collections, and the serializing of request bodies. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** Whether the collection holds an element equal to value; a null collection holds nothing. */
    public static boolean contains(Collection<?> collection, Object value) {
        if (collection == null) {
            return false;
        }
        for (Object element : collection) {
            if (Objects.equals(element, value)) {
                return true;
            }
        }
        return false;
    }

    /** The value's serialized bytes. */
    public static byte[] serialize(Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return bytes.toByteArray();
    }
}
