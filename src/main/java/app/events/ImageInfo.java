package app.events;

/** An image of a record: the record id and where the image is. */
public class ImageInfo {
    public final String id;
    public final String uri;

    public ImageInfo(String id, String uri) {
        this.id = id;
        this.uri = uri;
    }
}
