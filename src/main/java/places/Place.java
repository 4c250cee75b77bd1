package places;

/** An image a screen shows (the driver's avatar). */
public interface Place {
}
