package shapes;

import parcels.CircleDelegateInterface;

/** A circle on the map; delegate is its remote object (null when none was returned). */
public final class Circle {
    public final CircleDelegateInterface delegate;

    public Circle(CircleDelegateInterface delegate) {
        this.delegate = delegate;
    }
}
