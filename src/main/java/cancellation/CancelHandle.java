package cancellation;

/** Cancels a running operation. */
public interface CancelHandle extends io.reactivex.rxjava3.disposables.Disposable {
}
