package app.tokens;

/** A verification answer; result holds the token. */
public final class TokenResponse {
    public final Object result;

    public TokenResponse(Object result) {
        this.result = result;
    }
}
