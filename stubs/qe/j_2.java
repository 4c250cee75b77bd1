// Stand-in for the obfuscated location permission requester (qe.j_2): a(screen, request, done) is the
// work of one request: the system is asked (request), and done runs once it has answered.
package qe;

public final class j_2 {
    public final app.permissions.PermissionManager permissions;

    public j_2(app.permissions.PermissionManager permissions) {
        this.permissions = permissions;
    }

    public final qh.a_2 a(Object screen, i_2 request, h_2 done) {
        return qh.a_2.from(io.reactivex.rxjava3.core.Completable.create(emitter -> request.ask(emitter::onComplete))
                .doOnComplete(done::run));
    }
}
