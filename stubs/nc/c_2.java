// Stand-in for an obfuscated library key/value recorder (nc.c_2; outside code) that AuthResponseHandler carries.
package nc;

public interface c_2 {
    void c(String value);

    void d(String key, long value);

    void f(String key, String value);

    void m(String value);
}
