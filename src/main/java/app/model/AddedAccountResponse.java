package app.model;

/** The backend's answer when an account was added. */
public final class AddedAccountResponse {
    public final String accountId;
    public final String phone;

    public AddedAccountResponse(String accountId, String phone) {
        this.accountId = accountId;
        this.phone = phone;
    }
}
