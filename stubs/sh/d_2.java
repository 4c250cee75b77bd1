// Stand-in for RxJava 3's OnErrorNotImplementedException (obfuscated name sh.d_2): an error no onError handler took.
package sh;

public final class d_2 extends RuntimeException {
    public d_2(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
