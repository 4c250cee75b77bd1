// Stand-in for Compose runtime's state helpers (obfuscated name N.d_2): y is mutableStateOf (Compose is not served).
package N;

public final class d_2 implements I0_2 {
    public volatile Object value;

    public d_2(Object value) {
        this.value = value;
    }

    public static d_2 y(Object initial) {
        return new d_2(initial);
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
