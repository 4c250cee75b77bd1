// Stand-in for Kotlin's Result box (obfuscated name Vh.u_2): holds a call's outcome (a value, or a failure).
package Vh;

public final class u_2 {

    public final Object a;

    public u_2(Object value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u_2 && java.util.Objects.equals(a, ((u_2) o).a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return "Result(" + a + ")";
    }
}
