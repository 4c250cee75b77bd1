package app.data;

/** A set of data items. */
public final class DataSet {
    public final java.util.List<DataItem> items;

    public DataSet(java.util.List<DataItem> items) {
        this.items = items;
    }
}
