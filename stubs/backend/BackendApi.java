// Stand-in for the backend HTTP API's calls of the session's screens (the backend is not here): a trip's rating is
// taken and kept in rated, where a try reads what arrived; the signed-in driver's account deletion (the profile's
// account call) is kept in deletions and answered done (no error); balance payments are not served. The account call's
// answer comes later on the main thread, as a server's answer does, not while the caller subscribes.
package backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendApi implements app.session.di.ApiService.Api {
    public final List<app.data.TripRequest> rated = new CopyOnWriteArrayList<>();
    public final List<app.model.AccountRequest> deletions = new CopyOnWriteArrayList<>();

    @Override
    public qh.r_2 getAccount(app.model.AccountRequest request) {
        return qh.r_2.from(io.reactivex.rxjava3.core.Single.fromCallable(() -> deletions.add(request))
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(executors.MainExecutor.INSTANCE)));
    }

    @Override
    public qh.a_2 rateTrip(app.data.TripRequest request) {
        rated.add(request);
        return qh.a_2.from(io.reactivex.rxjava3.core.Completable.complete());
    }

    @Override
    public qh.r_2 send(model.BalanceRequest request) {
        return qh.r_2.d(new UnsupportedOperationException("No balance payments are served here"));
    }
}
