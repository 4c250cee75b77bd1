// Stand-in for Glide's UriLoader (obfuscated H2.B_2) of file, content and android.resource uris: keeps its fetcher factory (nothing asks it to load).
package H2;

import android.net.Uri;

public final class B_2 implements p_2<Uri, Object> {
    public final A_2<Object> factory;

    public B_2(A_2<Object> factory) {
        this.factory = factory;
    }
}
