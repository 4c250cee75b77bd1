package imageitems;

/**
 * One document image of the driver: its name, whether one is stored (status), the file picked for
 * it, and whether it changed and was uploaded since.
 */
public final class ImageItem {
    public final String name;
    public final Status status = new Status();
    public Object file;
    public boolean changed;
    public boolean uploaded;

    public ImageItem(String name) {
        this.name = name;
    }

    public static final class Status {
        public boolean hasImage;
    }
}
