package app.payment2;

import app.events3.ScanBusRef;

/** Handles the scan messages of its bus. */
public final class ScanBusHandler {
    public final ScanBusRef ref;

    public ScanBusHandler(ScanBusRef ref) {
        this.ref = ref;
    }
}
