// Stand-in for the obfuscated channel (G9.S1_2) a driver can work in, as the channel picker toggles it:
// equal by id, as the picker's sets compare the profile's channels with the work settings' own.
package G9;

public final class S1_2 {
    public final String id;

    public S1_2(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof S1_2 && java.util.Objects.equals(((S1_2) other).id, id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
