// Stand-in for RxJava 3's Functions.EmptyAction (obfuscated name vh.b_2): does nothing.
package vh;

public final class b_2 implements th.a_2 {

    @Override
    public void run() {
    }
}
