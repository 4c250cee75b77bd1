package imageitems;

/**
 * One document image of the driver, a record's (its pending change, as the image picker queues it): its name (the record's
 * id), whether one is stored (status: the record has details), the file picked for it, and whether it changed and was
 * uploaded since.
 */
public class ImageItem extends app.records.PayoutState {
    public final String name;
    public final Status status = new Status();
    public Object file;
    public boolean changed;
    public boolean uploaded;

    public ImageItem(app.model.PayoutRecord record) {
        super(record);
        this.name = record.id;
        status.hasImage = record.details != null;
    }

    public static final class Status {
        public boolean hasImage;
    }
}
