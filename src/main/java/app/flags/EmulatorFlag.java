package app.flags;

/** Whether the app runs on an emulator, as saved in the preferences. */
public enum EmulatorFlag {
    YES,
    NO
}
