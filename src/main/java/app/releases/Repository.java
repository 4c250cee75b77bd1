package app.releases;

import app.rx.SingleStream;

/** Where the app's releases come from: the release of the given kind for a country. */
public interface Repository {
    SingleStream fetch(Mode mode, String countryCode);
}
