package app.documents.model;

/** A document the driver uploaded: its id and review status. */
public final class DocumentEntry {
    public final String id;
    public final String status;
    /** The entry's image as the settings screen edits it: isNew once the driver picked one there. */
    public final Picked document = new Picked();

    public static final class Picked {
        public boolean isNew;
    }

    public DocumentEntry(String id, String status) {
        this.id = id;
        this.status = status;
    }
}
