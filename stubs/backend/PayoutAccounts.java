// Stand-in for the backend's payout account status call (the payout setup's connect button asks it over the payment
// store's terminal bus): each request is kept (asked) and answered with the status a try or test sets in answer, the
// address the account's setup goes on at. With none set it fails, as no backend is reached.
package backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PayoutAccounts implements app.events3.TerminalBusRef.Service {
    public final List<app.data.StatusRequest> asked = new CopyOnWriteArrayList<>();
    public volatile String answer;

    @Override
    public app.rx.Binder execute(app.data.StatusRequest request) {
        asked.add(request);
        String status = answer;
        return status == null
                ? app.rx.Binder.failed(new UnsupportedOperationException("No payout account backend is reached here"))
                : app.rx.Binder.of(new app.data.StatusResponse(status));
    }
}
