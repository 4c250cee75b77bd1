package bounds;

import geo.Dimensions;
import geo.Viewport;

/** Padding for boxes the map layer fits into view. */
public final class BoundsUtil {
    private BoundsUtil() {
    }

    /** The box's extent with a fifth more room, so edge points are not on the screen border. */
    public static Dimensions paddedSize(Viewport bounds) {
        return new Dimensions(bounds.size.latSpan * 1.2d, bounds.size.lngSpan * 1.2d);
    }
}
