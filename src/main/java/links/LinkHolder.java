package links;

/** Holds the address a screen opens. */
public final class LinkHolder {
    public final String url;

    public LinkHolder(String url) {
        this.url = url;
    }
}
