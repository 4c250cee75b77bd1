package app.media;

/** A file attached to a message, by its uri. */
public final class Attachment {
    public final String uri;

    public Attachment(String uri) {
        this.uri = uri;
    }
}
