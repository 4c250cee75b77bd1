package app.payment2;

import app.events3.TerminalBusRef;

/** Handles the terminal messages of its bus. */
public final class TerminalBusHandler {
    public final TerminalBusRef ref;

    public TerminalBusHandler(TerminalBusRef ref) {
        this.ref = ref;
    }
}
