package hooks;

import reactive.ResultSource;
import reactive.ResultStream;
import reactive.ResultValue;

/** Assembly hooks of the app's reactive types: each source passes through as it was built. */
public final class Hooks {

    private Hooks() {
    }

    public static ResultValue onResult(ResultValue source) {
        return source;
    }

    public static ResultStream onStream(ResultStream source) {
        return source;
    }

    public static ResultSource onSource(ResultSource source) {
        return source;
    }
}
