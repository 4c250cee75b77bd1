package documents;

/** The documents the driver still has to hand in. */
public final class PendingDocuments {
    public final Object documents;

    public PendingDocuments(Object documents) {
        this.documents = documents;
    }
}
