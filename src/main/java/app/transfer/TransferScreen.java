package app.transfer;

/** A screen's state: The recipient chosen on the transfer screen, null when none. */
public class TransferScreen {
    public Object selected;
}
