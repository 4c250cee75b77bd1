package app.connection;

/**
 * A task the measurement pool runs and hands back as its own future.
 */
public interface ConnectionOwner extends Runnable {
}
