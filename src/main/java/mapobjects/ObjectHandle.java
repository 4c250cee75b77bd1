package mapobjects;

import app.map.LineRenderer;
import markers.MarkerRenderer;

/** The handle of one object drawn on the map (a marker, a line, a tile overlay). */
public interface ObjectHandle {
    /** The renderer that draws a line item on this map. */
    LineRenderer getLineRenderer();

    /** The renderer that draws a marker item on this map. */
    MarkerRenderer getMarkerRenderer();
}
