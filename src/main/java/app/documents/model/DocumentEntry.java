package app.documents.model;

/** A document the driver uploaded: its id and review status. */
public final class DocumentEntry {
    public final String id;
    public final String status;

    public DocumentEntry(String id, String status) {
        this.id = id;
        this.status = status;
    }
}
