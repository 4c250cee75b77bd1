package app.coroutines2;

import app.failures.ErrorInfo;

/**
 * An error handed to a source's handler, with the code it came with.
 */
public final class ErrorState {
    public final ErrorInfo info;
    public final int code;

    public ErrorState(ErrorInfo info, int code) {
        this.info = info;
        this.code = code;
    }
}
