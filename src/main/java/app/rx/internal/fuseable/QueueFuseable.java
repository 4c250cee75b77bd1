package app.rx.internal.fuseable;

/**
 * A queue an operator can fuse with; requestFusion answers the mode granted (the modes are RxJava's).
 */
public interface QueueFuseable extends SimpleQueue {
    int NONE = io.reactivex.rxjava3.operators.QueueFuseable.NONE;
    int SYNC = io.reactivex.rxjava3.operators.QueueFuseable.SYNC;
    int ASYNC = io.reactivex.rxjava3.operators.QueueFuseable.ASYNC;
    int ANY = io.reactivex.rxjava3.operators.QueueFuseable.ANY;
    int BOUNDARY = io.reactivex.rxjava3.operators.QueueFuseable.BOUNDARY;

    int requestFusion(int mode);
}
