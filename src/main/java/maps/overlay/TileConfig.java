package maps.overlay;

/** Settings of a tile overlay item. */
public final class TileConfig {
}
