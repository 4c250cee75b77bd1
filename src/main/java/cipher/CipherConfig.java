package cipher;

import java.util.List;

/** The TLS cipher suites an endpoint is limited to, and how the list is applied. */
public final class CipherConfig {
    public final Strategy strategy;
    public final List suites;

    public CipherConfig(Strategy strategy, List suites) {
        this.strategy = strategy;
        this.suites = suites;
    }

    /** Whether the suites are the only ones allowed, or preferred before the platform's. */
    public enum Strategy {
        ONLY,
        PREFER
    }
}
