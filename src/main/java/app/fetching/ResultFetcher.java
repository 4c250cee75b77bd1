package app.fetching;

/** Loads results for the session it reaches through a lazy reference. */
public class ResultFetcher {
    public final Object session;

    public ResultFetcher(Object session) {
        this.session = session;
    }
}
