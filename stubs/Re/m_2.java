// Stand-in for Gson's ObjectConstructor (obfuscated name Re.m_2): r() makes a new instance.
package Re;

public interface m_2 {
    Object r();
}
