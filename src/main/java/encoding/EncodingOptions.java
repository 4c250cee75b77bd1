package encoding;

import java.util.Set;

/** Options of an encoding: the content types expected (null allows any). */
public final class EncodingOptions {
    public final Set<String> expectedContentType;

    public EncodingOptions(Set<String> expectedContentType) {
        this.expectedContentType = expectedContentType;
    }
}
