package fetcher;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.InputStream;

/** Opens a content uri as a stream. The kind is kept as given. */
public final class ContentFetcher implements DataFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;
    private InputStream stream;

    public ContentFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
