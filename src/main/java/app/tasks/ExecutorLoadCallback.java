/*
 * Forwards the end of an emoji metadata load, either the loaded data or the failure, to a
 * LoaderCallback and then shuts down the executor that ran the load.
 */
package app.tasks;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import app.loading.LoaderCallback;
import java.util.concurrent.ThreadPoolExecutor;

/** Hands the load's end on to the callback, then shuts the loading executor down. */
public final class ExecutorLoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public ExecutorLoadCallback(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        // finally shuts the executor down even when the callback throws; shutdown lets tasks
        // already queued finish but takes no new ones.
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
