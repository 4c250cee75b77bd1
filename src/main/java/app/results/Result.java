package app.results;

/** A failed request's answer: the title and message the server gave (either may be null). */
public final class Result {
    public final String title;
    public final String message;

    public Result(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
