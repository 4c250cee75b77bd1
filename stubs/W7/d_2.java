// Stand-in for the obfuscated location checker type (W7.d_2): b(force) checks the location again.
package W7;

public interface d_2 {
    void b(boolean force);
}
