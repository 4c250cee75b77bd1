package sdk;

/** A signed-in user's access token. */
public final class AccessToken {
    public final String token;
    public final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }
}
