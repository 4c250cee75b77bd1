package app.sectionlist;

/** The listener that goes with a Rangeable selector. */
public interface RangeListener {
}
