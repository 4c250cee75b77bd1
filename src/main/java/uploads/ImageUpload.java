package uploads;

import domain.MediaType;

/** A file to upload: its id, its local uri (empty when not chosen yet) and its type. */
public final class ImageUpload {
    public String id;
    public String uri;
    public MediaType type;
}
