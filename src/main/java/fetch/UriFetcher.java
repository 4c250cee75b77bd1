package fetch;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.InputStream;

/** Opens a uri through the content resolver. The kind is kept as given. */
public final class UriFetcher implements DataFetcher {
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;
    private InputStream stream;

    public UriFetcher(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }
}
