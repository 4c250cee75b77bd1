package requests;

/** The image a request is about: its id and its uri (empty when there is none yet). */
public final class ImageArgs {
    public final String id;
    public final String uri;

    public ImageArgs(String id, String uri) {
        this.id = id;
        this.uri = uri;
    }
}
