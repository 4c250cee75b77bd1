// Stand-in for Compose runtime's ProvidedValue (obfuscated name N.i0_2): a local and the value it is given.
package N;

public final class i0_2 {
    public final j0_2 local;
    public final Object value;

    public i0_2(j0_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
