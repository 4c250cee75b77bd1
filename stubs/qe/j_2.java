// Stand-in for the obfuscated location requester (qe.j_2) a location-aware screen opens the turn-on-location
// screen with: a(screen, factory, opener) runs through the session's screens runner, which keeps the screen
// the factory makes under a request code and hands the code to the opener. The request completes once that
// screen has closed; until then a later ask of the same requester waits on it and opens no other.
package qe;

public final class j_2 {
    public final app.session.di.SessionComponents components;
    private io.reactivex.rxjava3.core.Completable open;

    public j_2(app.session.di.SessionComponents components) {
        this.components = components;
    }

    public final app.ui.factory.ActionRunner runner() {
        return components.screens.runner;
    }

    public final qh.a_2 a(Object screen, i_2 factory, h_2 opener) {
        if (open == null) {
            open = runner().executor.execute(screen, factory, opener).rx().ignoreElement().doFinally(() -> open = null).cache();
        }
        return qh.a_2.from(open);
    }
}
