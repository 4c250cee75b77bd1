package app.launch;

/** Where the launch screen leads. */
public enum LaunchTarget {
    EXIT
}
