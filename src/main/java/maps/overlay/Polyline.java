/*
 * Route line that stores its points, the segment between each neighbouring pair and their summed
 * length, and draws through a LineRenderer bound on add and released on remove. The type string
 * picks the line pattern and the visible flag decides whether the renderer is attached.
 */
package maps.overlay;

import geo.LocationQuery;

import app.map.LineRenderer;

import mapmodel.DashPattern;
import mapmodel.DotPattern;
import mapmodel.PatternItem;

import mapobjects.ObjectHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class Polyline extends MapItem {
    public final String type;
    public LineRenderer renderer;
    public boolean visible = true;

    public ArrayList points = new ArrayList();

    /**
     * Sum of segment lengths, reset by every setPoints.
     */
    public float totalLength;

    public ArrayList segments = new ArrayList();

    public Polyline(String type) {
        this.type = type;
    }

    /**
     * The old renderer is detached only when replaced by a different one. type is compared with
     * equals, so it must not be null once a renderer is set.
     */
    public final void setRenderer(LineRenderer lineRenderer) {
        LineRenderer lineRenderer2 = this.renderer;
        if (!(lineRenderer2 == lineRenderer || lineRenderer2 == null)) {
            lineRenderer2.detach();
        }
        this.renderer = lineRenderer;
        if (!(lineRenderer == null)) {
            String str = this.type;
            if (str.equals("CONNECTIVE_ROUTE")) {
                // CONNECTIVE_ROUTE uses a dot then a dash keyed by the renderer's overlayKey;
                // ARRIVE_ROUTE a dot alone; any other type sets no pattern.
                lineRenderer.patterns = Arrays.asList(new PatternItem[]{new DotPattern(), new DashPattern(lineRenderer.overlayKey)});
            } else if (str.equals("ARRIVE_ROUTE")) {
                lineRenderer.patterns = Collections.singletonList(new DotPattern());
            } else {
                lineRenderer.patterns = null;
            }
            lineRenderer.owner = this;
            boolean z = this.visible;
            // Attach state follows visible and changes only on a mismatch.
            if (lineRenderer.attached != z) {
                lineRenderer.attached = z;
                if (z) {
                    lineRenderer.attach();
                } else {
                    lineRenderer.detach();
                }
            }
        }
    }

    /**
     * Null or empty input leaves empty lists and length 0. n points give n-1 segments; e.g. three
     * points 100 and 50 apart yield two segments and a total of 150.
     */
    public final void setPoints(ArrayList arrayList) {
        this.points = new ArrayList();
        this.segments = new ArrayList();
        this.totalLength = 0.0f;
        if (!(arrayList == null || arrayList.isEmpty())) {
            this.points = new ArrayList(arrayList);
            int size = this.points.size();
            for (int i2 = 0; i2 < size - 1; i2++) {
                LocationQuery locationQuery = (LocationQuery) this.points.get(i2);
                ArrayList pointList = this.points;
                PathSegment pathSegment = new PathSegment(locationQuery, (LocationQuery) pointList.get(i2 + 1));
                this.totalLength = pathSegment.length + this.totalLength;
                this.segments.add(pathSegment);
            }
        }
        // An attached renderer is attached again so it picks up the new points.
        LineRenderer lineRenderer = this.renderer;
        if (lineRenderer != null && lineRenderer.attached) {
            lineRenderer.attach();
        }
    }

    @Override
    public final void onRemoved(Object objectHandle) {
        setRenderer((LineRenderer) null);
    }

    @Override
    public final void onAdded(Object objectHandle) {
        setRenderer(((ObjectHandle) objectHandle).getLineRenderer());
    }
}
