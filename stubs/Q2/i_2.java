// Stand-in for an obfuscated library callback (Q2.i_2; outside code) that AuthResponseHandler carries: a() takes three positions and a flag.
package Q2;

public interface i_2 {
    void a(int first, int second, int third, boolean flag);
}
