package app.results;

/** The token part of a verification answer; token may be null. */
public final class TokenResult {
    public final Token token;

    public TokenResult(Token token) {
        this.token = token;
    }

    /** A token's text. */
    public static final class Token {
        public final String value;

        public Token(String value) {
            this.value = value;
        }
    }
}
