package app.state2;

/** The code typed so far and how long the code is. */
public final class CodeState {
    public final String code;
    public final int length;

    public CodeState(String code, int length) {
        this.code = code;
        this.length = length;
    }
}
