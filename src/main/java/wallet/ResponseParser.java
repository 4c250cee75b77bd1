package wallet;

/** Parses the bytes of a server response into its message. */
public interface ResponseParser {
    Object parse(byte[] bytes) throws java.io.IOException;
}
