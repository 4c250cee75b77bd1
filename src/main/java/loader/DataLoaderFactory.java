package loader;

import android.net.Uri;
import fetcher.DataFetcher;

/** Makes the fetcher for a uri. */
public interface DataLoaderFactory {
    DataFetcher buildFetcher(Uri uri);
}
