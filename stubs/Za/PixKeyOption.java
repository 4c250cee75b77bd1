// Stand-in for the Pix SDK's key type option (obfuscated package Za): a key type and whether it is picked.
package Za;

public final class PixKeyOption {
    public final PixKeyType type;
    public final boolean selected;

    public PixKeyOption(PixKeyType type, boolean selected) {
        this.type = type;
        this.selected = selected;
    }
}
