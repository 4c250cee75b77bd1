package app.session.di;

/** The session's backend API: its service calls. */
public class SessionApi extends app.net.ApiProvider {
    public final Service service;

    public SessionApi(Service service) {
        this.service = service;
    }

    /** The backend calls; each answers with the server's reply. */
    public interface Service {
        app.rx.Binder fetchPromos(app.data.PromoRequest request);
    }
}
