// Stand-in for the backend's account update calls (the backend is not here): the profile screens' account and
// vehicle data are taken as sent and kept (saved, savedAccount), where a try reads what arrived.
package backend;

public final class Accounts implements app.work2.AccountUpdater {
    public volatile app.data.ConfigHolder saved;
    public volatile app.data.AccountData savedAccount;

    @Override
    public app.data.ModelError update(app.data.ConfigHolder data) {
        saved = data;
        return null;
    }

    @Override
    public app.data.ApiError updateAccount(app.data.AccountData data) {
        savedAccount = data;
        return null;
    }
}
