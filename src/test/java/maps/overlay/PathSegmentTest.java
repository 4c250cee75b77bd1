package maps.overlay;

import static org.junit.Assert.assertEquals;

import geo.LocationQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A path segment's length is the distance in metres between its two points. */
@RunWith(RobolectricTestRunner.class)
public class PathSegmentTest {
    @Test
    public void lengthIsTheDistanceBetweenItsEnds() {
        // One degree of longitude on the equator is about 111.3 km.
        PathSegment segment = new PathSegment(new LocationQuery(0, 0), new LocationQuery(0, 1));
        assertEquals(111_319f, segment.length, 200f);
        assertEquals(0f, new PathSegment(new LocationQuery(10, 10), new LocationQuery(10, 10)).length, 0f);
    }
}
