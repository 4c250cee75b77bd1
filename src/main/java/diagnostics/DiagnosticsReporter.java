package diagnostics;

/** Reports problems the session noticed. */
public interface DiagnosticsReporter {
}
