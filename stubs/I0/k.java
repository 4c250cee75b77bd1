// Stand-in for Compose's fixed boolean State (obfuscated name I0.k): a State whose value never changes.
package I0;

public final class k implements N.I0_2 {
    public final boolean value;

    public k(boolean value) {
        this.value = value;
    }
}
