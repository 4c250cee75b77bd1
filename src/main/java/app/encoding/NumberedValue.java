package app.encoding;

/**
 * A value the wire format carries as a number: getNumber is what is written, not the ordinal.
 */
public interface NumberedValue {
    int getNumber();
}
