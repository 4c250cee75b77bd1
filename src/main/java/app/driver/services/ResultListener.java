package app.driver.services;

import java.util.HashSet;

/** Told when a config fetch is done (with the changed keys) or failed. */
public interface ResultListener {
    void onConfigFetched(HashSet<?> changedKeys);

    void onError(Exception e);
}
