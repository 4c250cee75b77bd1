package model;

import java.util.ArrayList;

/** A batch of location records as stored (items may be null). */
public final class Batch {
    public ArrayList items;
    /** When the batch was stored, in ms. */
    public long timestamp;
}
