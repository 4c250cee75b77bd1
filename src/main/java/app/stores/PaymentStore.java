package app.stores;

import app.events3.TerminalBusRef;

/** The payout account's parts: the bus its status requests go through. */
public class PaymentStore {
    public final TerminalBusRef terminalBus;

    public PaymentStore(TerminalBusRef terminalBus) {
        this.terminalBus = terminalBus;
    }
}
