package app.pairs;

/** Two values, read by the view as Shorts. */
public class ShortPair {
    public final Object first;
    public final Object second;

    public ShortPair(short first, short second) {
        this.first = first;
        this.second = second;
    }
}
