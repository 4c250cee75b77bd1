package cleanup;

/** Releases what an operation holds. */
public interface CleanupHandle extends io.reactivex.rxjava3.disposables.Disposable {
}
