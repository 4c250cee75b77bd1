// Stand-in for RxJava 3 CompletablePeek (obfuscated name zh.l).
package zh;

public final class l extends qh.a_2 {
    public l(qh.a_2 source, th.f_2 onSubscribe, th.f_2 onError, th.a_2 onComplete, th.a_2 onTerminate,
             th.a_2 onAfterTerminate, th.a_2 onDispose) {
        super(source.source
                .doOnSubscribe(onSubscribe::accept)
                .doOnError(onError::accept)
                .doOnComplete(onComplete)
                .doOnTerminate(onTerminate)
                .doAfterTerminate(onAfterTerminate)
                .doOnDispose(onDispose));
    }
}
