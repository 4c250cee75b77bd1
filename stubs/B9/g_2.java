// Stand-in for Maps' RuntimeRemoteException (obfuscated B9.g_2): a remote call failure, unchecked; also an SDK failure with a message.
package B9;

public final class g_2 extends RuntimeException {
    public final int kind;

    public g_2(android.os.RemoteException cause, int kind) {
        super(cause);
        this.kind = kind;
    }

    public g_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
