package app.threeds;

/** One question of a DNS message (kind 19: a question read from an answer, not kept). */
public final class QueryEntry {
    public final int kind;

    public QueryEntry(int kind) {
        this.kind = kind;
    }
}
