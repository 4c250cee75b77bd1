// Stand-in for Google Maps' tile overlay delegate stub (Google Maps is not served): only its flags constant is read.
package delegates;

public final class TileOverlayStub {
    public static final int FLAGS = 0;

    private TileOverlayStub() {
    }
}
