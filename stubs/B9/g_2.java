// Stand-in for Maps' RuntimeRemoteException (obfuscated B9.g_2): a remote call failure, unchecked.
package B9;

public final class g_2 extends RuntimeException {
    public final int kind;

    public g_2(android.os.RemoteException cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
