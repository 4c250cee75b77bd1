// Stand-in for an obfuscated library callback (J1.b_2; outside code) that AuthResponseHandler carries: n() takes four positions.
package J1;

public interface b_2 {
    void n(int first, int second, int third, int fourth);
}
