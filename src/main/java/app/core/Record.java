package app.core;

/** A listed record: its title. */
public class Record {
    public final String title;

    public Record(String title) {
        this.title = title;
    }
}
