package app.taskstate;

import app.model.PayoutRecord;

/**
 * A pending change of a record's image: the new image data (null to remove it) is the record state's (PayoutState.data);
 * whether it was changed and whether it is uploaded yet are the document image's (ImageItem) it is.
 */
public final class ImageTask extends imageitems.ImageItem {
    public ImageTask(PayoutRecord record) {
        super(record);
    }
}
