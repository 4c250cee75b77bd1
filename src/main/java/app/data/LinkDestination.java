package app.data;

/** A link the app opens. */
public final class LinkDestination {
    public final String url;

    public LinkDestination(String url) {
        this.url = url;
    }
}
