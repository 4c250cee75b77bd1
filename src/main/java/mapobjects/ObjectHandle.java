package mapobjects;

/** The handle of one object drawn on the map (a marker, a line, a tile overlay). */
public interface ObjectHandle {
}
