// Stand-in for an obfuscated library listener (Y2.c_2; outside code): i() is told a value.
package Y2;

public interface c_2 {
    void i(Object value);
}
