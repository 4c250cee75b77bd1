package app.wrapper;

/** Reads a version text from the app's context: a DataLoader, as the version components take it. */
public interface VersionExtractor extends app.state.DataLoader {
}
