package domain;

/** A block on the driver: until when and why. */
public final class DriverBlock {
    public final Long until;
    public final BlockReason reason;

    public DriverBlock(Long until, BlockReason reason) {
        this.until = until;
        this.reason = reason;
    }
}
