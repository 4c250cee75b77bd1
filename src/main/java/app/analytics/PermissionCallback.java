package app.analytics;

/**
 * The answer to a permission request (kind 11: the call permission asked for when an emergency
 * number is typed). The emergency call checks the permission again when it calls, so the answer
 * itself needs nothing more.
 */
public final class PermissionCallback implements th.f_2 {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object granted) {
    }
}
