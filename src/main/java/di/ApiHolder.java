package di;

/** The backend HTTP API, as the balance entry screen's parts hold it. */
public class ApiHolder extends app.session.di.ApiService {
    public ApiHolder(Api api) {
        super(api);
    }
}
