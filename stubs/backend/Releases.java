// Stand-in for the store's release lookup (the backend that names the app's releases is not here): the release of a
// kind for a country is the one a test or a try publishes; with none published the lookup answers no release.
package backend;

import app.releases.Mode;
import app.rx.SingleStream;
import io.reactivex.rxjava3.core.Single;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class Releases implements app.releases.Repository {
    public final Map<String, Object> published = new HashMap<>();

    @Override
    public SingleStream fetch(Mode mode, String countryCode) {
        return SingleStream.of(Single.just(Optional.ofNullable(published.get(mode + "/" + countryCode))));
    }
}
