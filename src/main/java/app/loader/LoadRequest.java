package app.loader;

/** What a loader is asked to fetch. */
public final class LoadRequest {
    public final String url;

    public LoadRequest(String url) {
        this.url = url;
    }
}
