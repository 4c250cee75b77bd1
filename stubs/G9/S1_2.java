// Stand-in for the obfuscated channel (G9.S1_2) a driver can work in, as the channel picker toggles it.
package G9;

public final class S1_2 {
    public final String id;

    public S1_2(String id) {
        this.id = id;
    }
}
