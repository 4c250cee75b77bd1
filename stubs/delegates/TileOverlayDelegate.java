// Stand-in for Google Maps' tile overlay delegate interface (ITileOverlayDelegate; Google Maps is not served).
package delegates;

import android.os.IInterface;

public interface TileOverlayDelegate extends IInterface {
}
