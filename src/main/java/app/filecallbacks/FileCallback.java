package app.filecallbacks;

import java.io.File;

/** Told when a file is ready. */
public interface FileCallback {
    void onFileReady(File file);
}
