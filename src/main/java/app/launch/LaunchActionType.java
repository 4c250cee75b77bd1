package app.launch;

/** Actions of the launch flow. */
public enum LaunchActionType {
    EXIT
}
