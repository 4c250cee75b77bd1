// Stand-in for Glide's LocalUriFetcher (obfuscated B2.a_2): keeps the content resolver and uri it is made with (nothing opens them).
package B2;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.InputStream;

public final class a_2 implements e_2<InputStream> {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;
    private InputStream stream;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
