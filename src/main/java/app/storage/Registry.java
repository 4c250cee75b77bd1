package app.storage;

import java.io.File;

/** A registry backed by a file; onReady runs once the file is set. */
public final class Registry {
    public volatile Fallback fallback;
    public volatile File file;
    public volatile Runnable onReady;
}
