package fetcher;

import java.io.IOException;

/** Loads the data of one model. */
public interface DataFetcher {
    Object loadData() throws IOException;

    void cleanup();
}
