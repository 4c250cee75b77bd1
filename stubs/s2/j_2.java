// Stand-in for androidx WorkManager's WorkGenerationalId (obfuscated name s2.j_2): a work spec id and its generation.
package s2;

import java.util.Objects;

public final class j_2 {

    public final String a;
    public final int b;

    public j_2(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && a.equals(((j_2) o).a) && b == ((j_2) o).b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + a + ", generation=" + b + ")";
    }
}
