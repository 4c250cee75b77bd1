package app.enums;

/** util.ErrorCodeMapper under the name the offer screens use: a 1-based code to its ordinal. */
public final class ErrorCodeMapper {
    private ErrorCodeMapper() {
    }

    public static int ordinal(int code) {
        return util.ErrorCodeMapper.ordinal(code);
    }
}
