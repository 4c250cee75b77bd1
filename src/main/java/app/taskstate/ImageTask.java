package app.taskstate;

import app.model.PayoutRecord;
import app.records.PayoutState;

/**
 * A pending change of a record's image: the new image data (null to remove it), whether it was
 * changed and whether it is uploaded yet.
 */
public final class ImageTask extends PayoutState {
    public String data;
    public boolean changed;
    public boolean uploaded;

    public ImageTask(PayoutRecord record) {
        super(record);
    }
}
