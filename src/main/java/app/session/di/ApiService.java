package app.session.di;

/** The backend HTTP API of the session, as the screens reach it. */
public class ApiService extends app.services.ServiceHolder {
    public final Api api;

    public ApiService(Api api) {
        this.api = api;
    }

    /** The backend calls; each answers with the server's reply. */
    public interface Api {
        qh.r_2 getAccount(app.model.AccountRequest request);

        /** Sends the driver's rating of a trip. */
        qh.a_2 rateTrip(app.data.TripRequest request);

        /** Sets the amount an order is paid with; the answer tells whether the backend accepted it. */
        qh.r_2 send(model.BalanceRequest request);
    }
}
