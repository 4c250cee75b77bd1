// Stand-in for a dagger-style factory (obfuscated E5.c_2): creates a component.
package E5;

public interface c_2 {
    Object c();
}
