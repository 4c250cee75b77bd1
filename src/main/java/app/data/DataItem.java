package app.data;

/** An item of a data set. */
public final class DataItem {
}
