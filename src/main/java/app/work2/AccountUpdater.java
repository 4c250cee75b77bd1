package app.work2;

import app.data.ConfigHolder;
import app.data.ModelError;

import java.io.IOException;

/** Sends changed account data to the backend. */
public interface AccountUpdater {
    /** Returns null when the backend took the data, or the reason it refused them. */
    ModelError update(ConfigHolder data) throws IOException;

    /** Returns null when the backend took the account data, or the error it answered with. */
    app.data.ApiError updateAccount(app.data.AccountData data) throws IOException;
}
