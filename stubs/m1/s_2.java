// Stand-in for an obfuscated library handle (m1.s_2; outside code): stop() ends what it runs.
package m1;

public interface s_2 {
    void stop();
}
