package mapobjects;

import app.map.LineRenderer;
import app.work2.WorkRequestBuilder;
import markers.MarkerRenderer;

/** The handle of one object drawn on the map (a marker, a line, a tile overlay). */
public interface ObjectHandle {
    /** The renderer that draws a line item on this map. */
    LineRenderer getLineRenderer();

    /** The renderer that draws a marker item on this map. */
    MarkerRenderer getMarkerRenderer();

    /** The request a tile overlay item is bound to on this map. */
    WorkRequestBuilder getRequestBuilder();
}
