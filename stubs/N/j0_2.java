// Stand-in for Compose runtime's ProvidableCompositionLocal (Compose is not served): a() provides a value.
package N;

public final class j0_2 {
    public final Object defaultValue;

    public j0_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** provides. */
    public i0_2 a(Object value) {
        return new i0_2(this, value);
    }
}
