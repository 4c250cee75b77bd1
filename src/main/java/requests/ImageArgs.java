package requests;

/** The image a request is about: its id and its uri (empty when there is none yet); the image picker reads it as an ImageInfo. */
public final class ImageArgs extends app.events.ImageInfo {
    public ImageArgs(String id, String uri) {
        super(id, uri);
    }
}
