// Stand-in for measurement's event logger interface (obfuscated K4.V_2): logs an event with its origin.
package K4;

public interface V_2 {
    void d(String origin, String name, android.os.Bundle params);
}
