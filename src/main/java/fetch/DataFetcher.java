package fetch;

/** Loads the data of one model. */
public interface DataFetcher {
}
