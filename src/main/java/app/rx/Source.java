package app.rx;

import io.reactivex.rxjava3.core.Completable;

/** Work that ends without a value: it completes or fails (an RxJava Completable through qh.a_2). */
public abstract class Source extends reactive.CompletionSource {
}
