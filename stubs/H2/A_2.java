// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (obfuscated H2.A_2): fetcher for a uri.
package H2;

import android.net.Uri;

public interface A_2<T> {
    B2.e_2<T> h(Uri uri);
}
