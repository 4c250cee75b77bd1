// Stand-in for an obfuscated library task type (ah.a_2; outside code): run() does it.
package ah;

public interface a_2 extends Runnable {
}
