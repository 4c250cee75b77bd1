// Stand-in for the Facebook SDK's access-token refresh info (obfuscated name c3.f_2; not served): h() the grant type, k() the graph path.
package c3;

public interface f_2 {
    String h();

    String k();
}
