package app.config;

/** Settings of a data source; only its presence picks the pass-through adapter. */
public final class SourceConfig {
}
