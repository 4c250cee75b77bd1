// Stand-in for the Pix SDK's key type list adapter (obfuscated package Za): the options it lists.
package Za;

import java.util.List;

public final class PixKeyTypeAdapter {
    public final List<PixKeyOption> options;

    public PixKeyTypeAdapter(List<PixKeyOption> options) {
        this.options = options;
    }
}
