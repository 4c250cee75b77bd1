package nativeresult;

/** Outcome of loading a native library: the handle to initialize with. */
public final class Result {
    public final long handle;

    public Result(long handle) {
        this.handle = handle;
    }
}
