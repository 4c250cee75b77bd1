package app.session.di;

<<<<<<< HEAD
import app.data.TripRequest;

/** The backend's calls the rating screen makes; each call blocks until the backend has answered. */
public interface ApiService {
    void rateTrip(TripRequest request);
=======
/** The backend HTTP API of the session, as the screens reach it. */
public class ApiService extends app.services.ServiceHolder {
    public final Api api;

    public ApiService(Api api) {
        this.api = api;
    }

    /** The backend calls; each answers with the server's reply. */
    public interface Api {
        qh.r_2 getAccount(app.model.AccountRequest request);
    }
>>>>>>> main
}
