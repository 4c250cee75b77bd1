package reporting;

import android.util.Log;

/** Reports errors to the log. */
public class DefaultErrorReporter implements ErrorReporter {
    @Override
    public void reportError(Throwable error) {
        Log.e("ErrorReporter", "Error reported", error);
    }
}
