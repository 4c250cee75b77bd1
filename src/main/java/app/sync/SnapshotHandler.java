package app.sync;

/** Applies a synced snapshot; gives the completable of the work. */
public interface SnapshotHandler {
    qh.a_2 handle(Snapshot snapshot);
}
