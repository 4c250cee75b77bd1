package loaders;

import android.net.Uri;
import fetch.DataFetcher;

/** Makes the fetcher for a uri. */
public interface Loader {
    DataFetcher fromUri(Uri uri);
}
