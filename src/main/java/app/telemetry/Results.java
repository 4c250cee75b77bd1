package app.telemetry;

import app.rx.Source;

/** Assembly hooks of completions and streams: each passes through as it was built. */
public final class Results {

    private Results() {
    }

    public static Source wrap(Source source) {
        return source;
    }

    public static qh.k<Object> wrapValue(qh.k<Object> source) {
        return source;
    }
}
