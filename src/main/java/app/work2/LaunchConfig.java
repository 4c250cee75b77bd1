package app.work2;

/** How the flow was launched: whether the driver may leave it (exit) rather than log out. */
public final class LaunchConfig {
    public boolean exitAllowed;
}
