// Stand-in for the obfuscated one-value signal (qb.a_2, Kotlin's Unit as the app's streams pass it): the app's own
// Unit signal, app.rx.bridge.SingletonHolder, is one (the session's events the screens hear hand that on).
package qb;

public interface a_2 {
    a_2 INSTANCE = app.rx.bridge.SingletonHolder.INSTANCE;
}
