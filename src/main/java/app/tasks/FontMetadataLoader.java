/*
 * Extends emoji2's font-request config to serve as a metadata loader: load reads the executor
 * field under lock, sets it as the loading executor when present, and then starts the config's own
 * loader with the callback.
 */
package app.tasks;

import android.content.Context;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import java.util.concurrent.Executor;

/** Loads the emoji font of a font provider (emoji2's font-request loader), on the executor set under lock. */
public final class FontMetadataLoader extends FontRequestEmojiCompatConfig implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    public FontMetadataLoader(Context context, FontRequest request) {
        super(context, request);
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        Executor loadingExecutor;
        // Reading under the lock sees any write made while holding the same lock; with null, the
        // config keeps whatever executor it already had.
        synchronized (lock) {
            loadingExecutor = executor;
        }
        if (loadingExecutor != null) {
            setLoadingExecutor(loadingExecutor);
        }
        getMetadataRepoLoader().load(callback);
    }
}
